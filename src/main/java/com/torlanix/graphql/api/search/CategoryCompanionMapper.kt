/*
 * Maps a response reader to Category by forwarding to Category.invoke, exposing that parser
 * through Apollo's ResponseFieldMapper interface for mapper-based callers.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryCompanionMapper : ResponseFieldMapper<Category> {
  override fun map(responseReader: ResponseReader): Category {
      return Category.invoke(responseReader)
  }
}
