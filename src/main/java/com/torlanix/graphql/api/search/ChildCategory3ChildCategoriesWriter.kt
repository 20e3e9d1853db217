/*
 * Writes each ChildCategory4 of a list as a nested object through its own marshaller; a null or
 * empty list writes no items.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ChildCategory3ChildCategoriesWriter : Function2<List<Android_searchFiltersQuery.ChildCategory4>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_searchFiltersQuery.ChildCategory4>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
