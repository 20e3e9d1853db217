/*
 * Builds a SalePageRelatedCategory by passing the response reader to its constructor, as a
 * function object usable wherever a reader function is expected.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SalePageRelatedCategoryReader : Function1<ResponseReader,
    Android_salePage_extraQuery.SalePageRelatedCategory> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SalePageRelatedCategory =
      Android_salePage_extraQuery.SalePageRelatedCategory(reader)
}
