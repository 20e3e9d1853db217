/*
 * Reads one list item as an object, handing its nested reader to
 * ChildCategory1ChildCategoryItemReader so that ChildCategory2.invoke builds the element value.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory2
import com.apollographql.apollo.api.internal.ResponseReader

internal object ChildCategory1ChildCategoriesReader : Function1<ResponseReader.ListItemReader, ChildCategory2?> {
  override fun invoke(reader: ResponseReader.ListItemReader): ChildCategory2? = reader.readObject<ChildCategory2>(ChildCategory1ChildCategoryItemReader)
}
