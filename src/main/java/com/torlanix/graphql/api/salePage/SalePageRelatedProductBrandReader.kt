/*
 * Builds a SalePageRelatedProductBrand from a response reader by constructor, giving a function
 * object for code that takes reader functions.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SalePageRelatedProductBrandReader : Function1<ResponseReader,
          Android_salePage_extraQuery.SalePageRelatedProductBrand> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SalePageRelatedProductBrand =
      Android_salePage_extraQuery.SalePageRelatedProductBrand(reader)
}
