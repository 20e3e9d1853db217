package com.torlanix.graphql.api.salePage

import y.t_2

internal object MirrorShopCategoryListWriter : Function2<List<Android_salePage_extraQuery.MirrorShopCategoryList?>?,
    t_2.a_2, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.MirrorShopCategoryList?>?,
      listItemWriter: t_2.a_2): Unit {
    // A null list writes nothing, and the safe call skips the loop entirely.
    list?.forEach {
      // Null elements still produce one call with null, so the written list keeps its length.
      listItemWriter.c(it ?.marshaller())
    }
  }
}
