/*
 * Wraps SearchCategory.invoke as a function value, so a SearchCategory fragment can be read from
 * any ResponseReader.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.SearchCategory
import com.apollographql.apollo.api.internal.ResponseReader

internal object Category1FragmentsSearchCategoryReader :
    Function1<ResponseReader, SearchCategory> {
  override fun invoke(reader: ResponseReader): SearchCategory = SearchCategory.invoke(reader)
}
