/*
 * Maps a response reader to ChildCategory2 by forwarding to ChildCategory2.invoke, exposing that
 * parser through Apollo's ResponseFieldMapper interface for mapper-based callers.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChildCategory2CompanionMapper : ResponseFieldMapper<ChildCategory2> {
  override fun map(responseReader: ResponseReader): ChildCategory2 {
      return ChildCategory2.invoke(responseReader)
  }
}
