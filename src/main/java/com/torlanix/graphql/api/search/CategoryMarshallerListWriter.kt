package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category1
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each Category1 as an object; a null list writes nothing, and a null element writes a
 * null item.
 */
internal object CategoryMarshallerListWriter : Function2<List<Category1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Category1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it?.marshaller())
    }  
  }
}
