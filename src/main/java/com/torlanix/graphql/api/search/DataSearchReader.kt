/*
 * Builds the query's Search object from a reader by delegating to Search's factory with no extra
 * steps.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSearchReader : Function1<ResponseReader, Android_searchFiltersQuery.Search> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.Search = Android_searchFiltersQuery.Search.invoke(reader)
}
