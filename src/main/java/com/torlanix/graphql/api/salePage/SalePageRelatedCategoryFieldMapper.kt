/*
 * Adapts SalePageRelatedCategory to the ResponseFieldMapper interface: map forwards the response
 * reader to the type's invoke operator and returns whatever it builds.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Field Mapper generated to read out a type.
 */
class SalePageRelatedCategoryFieldMapper : ResponseFieldMapper<Android_salePage_extraQuery.SalePageRelatedCategory?> {
  override fun map(responseReader: ResponseReader):
      Android_salePage_extraQuery.SalePageRelatedCategory? =
      Android_salePage_extraQuery.SalePageRelatedCategory.invoke(responseReader)
}
