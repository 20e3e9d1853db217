package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds one MirrorShopCategoryList element from the reader passed in.
 */
internal object MirrorShopCategoryListReader : Function1<p_2,
    Android_salePage_extraQuery.MirrorShopCategoryList> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.MirrorShopCategoryList =
      Android_salePage_extraQuery.MirrorShopCategoryList(reader)
}
