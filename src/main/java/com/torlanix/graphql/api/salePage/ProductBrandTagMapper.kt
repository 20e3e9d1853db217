package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds ProductBrandTag directly from the reader, which is positioned on its object.
 */
class ProductBrandTagMapper : FieldMapper<Android_salePage_extraQuery.ProductBrandTag> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.ProductBrandTag? {
    return Android_salePage_extraQuery.ProductBrandTag(reader)
  }
}
