/*
 * Maps the query's top-level Data from a reader through Data's factory, which gives the same
 * result as QueryDataMapper.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataMapper : ResponseFieldMapper<Android_searchFiltersQuery.Data> {
    override public fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Data = Android_searchFiltersQuery.Data.invoke(responseReader)
}
