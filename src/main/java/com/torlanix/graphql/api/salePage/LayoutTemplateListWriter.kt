/*
 * Writes each LayoutTemplate of a list through its marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LayoutTemplateListWriter : Function2<List<Android_salePage_extraQuery.LayoutTemplate?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.LayoutTemplate?>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing; a null element passes null instead of being skipped.
    if (list != null) {
      for (it in list) {
        listItemWriter.writeObject(it ?.marshaller())
      }
    }
  }
}
