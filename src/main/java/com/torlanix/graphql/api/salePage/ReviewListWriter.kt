/*
 * Writes each Review of a list through its marshaller, mirroring ReviewListItemReader on the write
 * side.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ReviewListWriter : Function2<List<Android_salePage_extraQuery.Review?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.Review?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing; null elements pass null.
    if (list != null) {
      for (it in list) {
        listItemWriter.writeObject(it ?.marshaller())
      }
    }
  }
}
