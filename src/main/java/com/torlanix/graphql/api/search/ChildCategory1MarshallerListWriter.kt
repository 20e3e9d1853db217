package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory2
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each ChildCategory2 as an object; a null list writes nothing, and a null element
 * writes a null item.
 */
internal object ChildCategory1MarshallerListWriter : Function2<List<ChildCategory2?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ChildCategory2?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it?.marshaller())
    }  
  }
}
