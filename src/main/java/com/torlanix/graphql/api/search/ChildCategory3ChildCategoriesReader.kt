/*
 * Reads one list element as a nested object and hands that object's reader to
 * ChildCategory3ChildCategoryReader, which builds the ChildCategory4.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategory3ChildCategoriesReader : Function1<ResponseReader.ListItemReader, Android_searchFiltersQuery.ChildCategory4> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_searchFiltersQuery.ChildCategory4 = reader.readObject<Android_searchFiltersQuery.ChildCategory4> {
        ChildCategory3ChildCategoryReader.invoke(it)
    }
}
