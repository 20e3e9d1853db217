/*
 * Writes each ProductBrandTag of a list through its marshaller, the write-side counterpart of
 * ProductBrandTagListItemReader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductBrandTagListWriter : Function2<List<Android_salePage_extraQuery.ProductBrandTag?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.ProductBrandTag?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing; null elements pass null.
    if (list != null) {
      for (it in list) {
        listItemWriter.writeObject(it ?.marshaller())
      }
    }
  }
}
