/*
 * Writes each ChildCategory3 of a list as a nested object through its own marshaller; a null or
 * empty list writes no items.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ChildCategory2ChildCategoriesWriter : Function2<List<Android_searchFiltersQuery.ChildCategory3>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_searchFiltersQuery.ChildCategory3>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
