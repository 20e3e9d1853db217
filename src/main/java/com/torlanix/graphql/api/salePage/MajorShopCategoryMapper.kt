package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds MajorShopCategory straight from the reader, which is already positioned on its object.
 */
class MajorShopCategoryMapper : FieldMapper<Android_salePage_extraQuery.MajorShopCategory> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.MajorShopCategory? {
    return Android_salePage_extraQuery.MajorShopCategory(reader)
  }
}
