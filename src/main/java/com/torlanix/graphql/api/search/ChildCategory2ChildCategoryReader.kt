/*
 * Builds a ChildCategory3 from an object reader by passing the reader unchanged to
 * ChildCategory3's own factory invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategory2ChildCategoryReader : Function1<ResponseReader, Android_searchFiltersQuery.ChildCategory3> {
    override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.ChildCategory3 = Android_searchFiltersQuery.ChildCategory3.invoke(reader)
}
