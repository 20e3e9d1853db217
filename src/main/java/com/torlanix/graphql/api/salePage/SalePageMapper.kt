package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds SalePage directly from the reader, which is positioned on its object.
 */
class SalePageMapper : FieldMapper<Android_salePage_extraQuery.SalePage> {
  override fun map(reader: ResponseReader): Android_salePage_extraQuery.SalePage? {
    return Android_salePage_extraQuery.SalePage(reader)
  }
}
