package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds MoreInfoVideo directly from the reader, which is positioned on its object.
 */
class MoreInfoVideoMapper : FieldMapper<Android_salePage_extraQuery.MoreInfoVideo> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.MoreInfoVideo? {
    return Android_salePage_extraQuery.MoreInfoVideo(reader)
  }
}
