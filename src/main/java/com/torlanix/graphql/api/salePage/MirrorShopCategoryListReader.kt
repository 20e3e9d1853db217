/*
 * Builds one MirrorShopCategoryList from a response reader by constructor;
 * MirrorShopCategoryListItemReader calls it through readObject for each list element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object MirrorShopCategoryListReader : Function1<ResponseReader,
    Android_salePage_extraQuery.MirrorShopCategoryList> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.MirrorShopCategoryList =
      Android_salePage_extraQuery.MirrorShopCategoryList(reader)
}
