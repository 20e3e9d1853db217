/*
 * Maps a response reader to Category1 by forwarding to Category1.invoke, exposing that parser
 * through Apollo's ResponseFieldMapper interface for mapper-based callers.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Category1CompanionMapper : ResponseFieldMapper<Category1> {
  override fun map(responseReader: ResponseReader): Category1 {
      return Category1.invoke(responseReader)
  }
}
