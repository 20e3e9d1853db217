/*
 * Maps a response reader to a NotKeyPropertyList through the Apollo field-mapper interface, with
 * that type's constructor reading the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NotKeyPropertyListMapper : ResponseFieldMapper<Android_salePage_extraQuery.NotKeyPropertyList> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.NotKeyPropertyList {
    return Android_salePage_extraQuery.NotKeyPropertyList(reader)
  }
}
