/*
 * Wraps Category1.invoke as a function value, which CategoryCategoriesReader passes to readObject
 * for each list item.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryCategoriesItemReader :
    Function1<ResponseReader, Category1> {
  override fun invoke(reader: ResponseReader): Category1 = Category1.invoke(reader)
}
