/*
 * Maps a response reader to Category1.Fragments by forwarding to its companion invoke, exposing
 * that parser through Apollo's ResponseFieldMapper interface for callers that expect a mapper
 * instance.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Category1FragmentsCompanionMapper : ResponseFieldMapper<Category1.Fragments> {
  override fun map(responseReader: ResponseReader): Category1.Fragments {
      return Category1.Fragments.invoke(responseReader)
  }
}
