package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory1
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each ChildCategory1 as an object; a null list writes nothing, and a null element
 * writes a null item.
 */
internal object ChildCategoryMarshallerListWriter : Function2<List<ChildCategory1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ChildCategory1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it?.marshaller())
    }  
  }
}
