/*
 * Builds a ChildCategory4 from an object reader by passing the reader unchanged to
 * ChildCategory4's own factory invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategory3ChildCategoryReader : Function1<ResponseReader, Android_searchFiltersQuery.ChildCategory4> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.ChildCategory4 = Android_searchFiltersQuery.ChildCategory4.invoke(reader)
}
