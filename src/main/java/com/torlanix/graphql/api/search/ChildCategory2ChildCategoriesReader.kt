/*
 * Reads one list element as a nested object and hands that object's reader to
 * ChildCategory2ChildCategoryReader, which builds the ChildCategory3.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategory2ChildCategoriesReader : Function1<ResponseReader.ListItemReader, Android_searchFiltersQuery.ChildCategory3> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_searchFiltersQuery.ChildCategory3 = reader.readObject<Android_searchFiltersQuery.ChildCategory3> {
        ChildCategory2ChildCategoryReader.invoke(it)
    }
}
