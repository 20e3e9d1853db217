/*
 * Reads one list item as an object, handing its nested reader to
 * ChildCategoryChildCategoryItemReader so that ChildCategory1.invoke builds the element value.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory1
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategoryChildCategoriesReader : Function1<ResponseReader.ListItemReader, ChildCategory1?> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildCategory1? = reader.readObject<ChildCategory1>(ChildCategoryChildCategoryItemReader)
}
