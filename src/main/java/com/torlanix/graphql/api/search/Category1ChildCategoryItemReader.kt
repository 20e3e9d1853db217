/*
 * Wraps ChildCategory.invoke as a function value, which Category1ChildCategoriesReader passes to
 * readObject for each list item it reads.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory
import com.apollographql.apollo.api.internal.ResponseReader

internal object Category1ChildCategoryItemReader :
    Function1<ResponseReader, ChildCategory> {
  override fun invoke(reader: ResponseReader): ChildCategory = ChildCategory.invoke(reader)
}
