package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each ChildCategory as an object; a null list writes nothing, and a null element
 * writes a null item.
 */
internal object Category1MarshallerListWriter : Function2<List<ChildCategory?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ChildCategory?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it?.marshaller())
    }  
  }
}
