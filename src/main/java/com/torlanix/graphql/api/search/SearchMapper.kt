/*
 * Exposes Search's factory as a ResponseFieldMapper, so the query's Search object parses through a
 * mapper instance.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchMapper : ResponseFieldMapper<Android_searchFiltersQuery.Search> {
    override public fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Search = Android_searchFiltersQuery.Search.invoke(responseReader)
}
