/*
 * Wraps ChildCategory2.invoke as a function value, which ChildCategory1ChildCategoriesReader
 * passes to readObject for each list item it reads.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory2
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategory1ChildCategoryItemReader :
    Function1<ResponseReader, ChildCategory2> {
  override fun invoke(reader: ResponseReader): ChildCategory2 = ChildCategory2.invoke(reader)
}
