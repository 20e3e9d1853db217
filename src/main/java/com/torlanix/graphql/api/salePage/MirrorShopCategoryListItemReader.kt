package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Reads one list element by handing the element reader to MirrorShopCategoryListReader through b.
 */
internal object MirrorShopCategoryListItemReader : Function1<p_2.a_2,
    Android_salePage_extraQuery.MirrorShopCategoryList> {
  override fun invoke(reader: p_2.a_2): Android_salePage_extraQuery.MirrorShopCategoryList = reader
          .b<Android_salePage_extraQuery.MirrorShopCategoryList>(MirrorShopCategoryListReader)
}
