/*
 * Builds the query's Category type, not the SearchCategory fragment, by delegating to Category's
 * factory.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCategoryReader : Function1<ResponseReader, Android_searchFiltersQuery.Category> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.Category = Android_searchFiltersQuery.Category.invoke(reader)
}
