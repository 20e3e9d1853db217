/*
 * Exposes ChildCategory4's factory as a ResponseFieldMapper, so the whole ChildCategory4 and not
 * only its fragments parses through a mapper.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ChildCategory4Mapper : ResponseFieldMapper<Android_searchFiltersQuery.ChildCategory4> {
    override public fun map(responseReader: ResponseReader): Android_searchFiltersQuery.ChildCategory4 = Android_searchFiltersQuery.ChildCategory4.invoke(responseReader)
}
