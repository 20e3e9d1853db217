/*
 * Adapts SalePageRelatedProductBrand to ResponseFieldMapper: map forwards the response reader to
 * the type's invoke operator; the declared return type allows null.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Field Mapper generated to read out a type.
 */
class SalePageRelatedProductBrandFieldMapper : ResponseFieldMapper<Android_salePage_extraQuery.SalePageRelatedProductBrand?> {
  override fun map(responseReader: ResponseReader):
      Android_salePage_extraQuery.SalePageRelatedProductBrand? =
      Android_salePage_extraQuery.SalePageRelatedProductBrand.invoke(responseReader)
}
