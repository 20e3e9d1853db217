/*
 * Wraps ChildCategory1.invoke as a function value, which ChildCategoryChildCategoriesReader passes
 * to readObject for each list item it reads.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategoryChildCategoryItemReader :
    Function1<ResponseReader, ChildCategory1> {
  override fun invoke(reader: ResponseReader): ChildCategory1 = ChildCategory1.invoke(reader)
}
