/*
 * Builds a SearchCategory fragment from the given reader by passing it unchanged to
 * SearchCategory's own factory invoke.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.SearchCategory
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategory3SearchCategoryReader : Function1<ResponseReader, SearchCategory> {
    override fun invoke(reader: ResponseReader): SearchCategory = SearchCategory.invoke(reader)
}
