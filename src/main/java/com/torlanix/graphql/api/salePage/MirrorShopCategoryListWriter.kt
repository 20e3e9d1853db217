/*
 * Writes each MirrorShopCategoryList of a list through its own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MirrorShopCategoryListWriter : Function2<List<Android_salePage_extraQuery.MirrorShopCategoryList?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.MirrorShopCategoryList?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing; a null element passes null rather than being dropped.
    list?.forEach {
      listItemWriter.writeObject(it ?.marshaller())
    }
  }
}
