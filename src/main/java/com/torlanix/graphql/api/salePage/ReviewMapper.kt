package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds Review directly from the reader, which is positioned on its object.
 */
class ReviewMapper : FieldMapper<Android_salePage_extraQuery.Review> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.Review? {
    return Android_salePage_extraQuery.Review(reader)
  }
}
