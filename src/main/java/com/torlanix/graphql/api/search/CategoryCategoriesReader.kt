/*
 * Reads one list item as an object, handing its nested reader to CategoryCategoriesItemReader so
 * that Category1.invoke builds the element value.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category1
import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryCategoriesReader : Function1<ResponseReader.ListItemReader, Category1?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Category1? = reader.readObject<Category1>(CategoryCategoriesItemReader)
}
