package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds Promotion from the reader, which is positioned on its object.
 */
class PromotionMapper : FieldMapper<Android_salePage_extraQuery.Promotion> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.Promotion? {
    return Android_salePage_extraQuery.Promotion(reader)
  }
}
