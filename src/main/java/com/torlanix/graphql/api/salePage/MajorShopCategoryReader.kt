/*
 * Builds a MajorShopCategory by passing the response reader straight to its constructor, so that
 * constructor decides which fields are read.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object MajorShopCategoryReader : Function1<ResponseReader,
    Android_salePage_extraQuery.MajorShopCategory> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.MajorShopCategory =
      Android_salePage_extraQuery.MajorShopCategory(reader)
}
