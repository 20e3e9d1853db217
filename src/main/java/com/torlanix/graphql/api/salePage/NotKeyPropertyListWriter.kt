/*
 * Writes a list of strings entry by entry; a null list writes nothing, and a null entry is passed
 * to writeString as null.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object NotKeyPropertyListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem -> 
      listItemWriter.writeString(listItem)
    }  }
}
