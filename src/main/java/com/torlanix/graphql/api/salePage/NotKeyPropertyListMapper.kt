package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds NotKeyPropertyList directly from the reader, which is positioned on its object.
 */
class NotKeyPropertyListMapper : FieldMapper<Android_salePage_extraQuery.NotKeyPropertyList> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.NotKeyPropertyList? {
    return Android_salePage_extraQuery.NotKeyPropertyList(reader)
  }
}
