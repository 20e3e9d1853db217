/*
 * Maps a response reader to ChildCategory by forwarding to ChildCategory.invoke, exposing that
 * parser through Apollo's ResponseFieldMapper interface for mapper-based callers.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChildCategoryCompanionMapper : ResponseFieldMapper<ChildCategory> {
  override fun map(responseReader: ResponseReader): ChildCategory {
      return ChildCategory.invoke(responseReader)
  }
}
