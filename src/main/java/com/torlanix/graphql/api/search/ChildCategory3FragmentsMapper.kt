/*
 * Wraps the ChildCategory3 Fragments factory in Apollo's ResponseFieldMapper, so callers that
 * expect a mapper can parse that fragments holder.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ChildCategory3FragmentsMapper : ResponseFieldMapper<Android_searchFiltersQuery.ChildCategory3.Fragments> {
    override public fun map(responseReader: ResponseReader): Android_searchFiltersQuery.ChildCategory3.Fragments = Android_searchFiltersQuery.ChildCategory3.Fragments.invoke(responseReader)
}
