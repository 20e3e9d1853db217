package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a SalePageRelatedProductBrand directly from the reader passed
 * in.
 */
internal object SalePageRelatedProductBrandReader : Function1<p_2,
          Android_salePage_extraQuery.SalePageRelatedProductBrand> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.SalePageRelatedProductBrand =
      Android_salePage_extraQuery.SalePageRelatedProductBrand(reader)
}
