/*
 * Exposes ChildCategory3's factory as a ResponseFieldMapper, so the whole ChildCategory3 and not
 * only its fragments parses through a mapper.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ChildCategory3Mapper : ResponseFieldMapper<Android_searchFiltersQuery.ChildCategory3> {
    override public fun map(responseReader: ResponseReader): Android_searchFiltersQuery.ChildCategory3 = Android_searchFiltersQuery.ChildCategory3.invoke(responseReader)
}
