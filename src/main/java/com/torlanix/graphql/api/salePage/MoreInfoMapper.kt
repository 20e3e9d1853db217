/*
 * Maps a response reader to a MoreInfo for the Apollo field-mapper interface; that type's
 * constructor does the reading.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MoreInfoMapper : ResponseFieldMapper<Android_salePage_extraQuery.MoreInfo> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.MoreInfo {
    return Android_salePage_extraQuery.MoreInfo(reader)
  }
}
