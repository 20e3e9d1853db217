package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a SalePageRelatedCategory from the reader passed in.
 */
internal object SalePageRelatedCategoryReader : Function1<p_2,
    Android_salePage_extraQuery.SalePageRelatedCategory> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.SalePageRelatedCategory =
      Android_salePage_extraQuery.SalePageRelatedCategory(reader)
}
