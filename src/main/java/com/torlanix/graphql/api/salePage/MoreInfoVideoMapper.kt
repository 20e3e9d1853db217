/*
 * Maps a response reader to a MoreInfoVideo for the Apollo field-mapper interface; that type's
 * constructor reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MoreInfoVideoMapper : ResponseFieldMapper<Android_salePage_extraQuery.MoreInfoVideo> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.MoreInfoVideo {
    return Android_salePage_extraQuery.MoreInfoVideo(reader)
  }
}
