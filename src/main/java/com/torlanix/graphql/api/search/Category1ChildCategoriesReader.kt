/*
 * Reads one list item as an object, handing its nested reader to Category1ChildCategoryItemReader
 * so that ChildCategory.invoke builds the element value.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory
import com.apollographql.apollo.api.internal.ResponseReader

internal object Category1ChildCategoriesReader : Function1<ResponseReader.ListItemReader, ChildCategory?> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildCategory? = reader.readObject<ChildCategory>(Category1ChildCategoryItemReader)
}
