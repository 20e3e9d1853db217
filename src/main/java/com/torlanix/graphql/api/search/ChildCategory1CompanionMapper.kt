/*
 * Maps a response reader to ChildCategory1 by forwarding to ChildCategory1.invoke, exposing that
 * parser through Apollo's ResponseFieldMapper interface for mapper-based callers.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChildCategory1CompanionMapper : ResponseFieldMapper<ChildCategory1> {
  override fun map(responseReader: ResponseReader): ChildCategory1 {
      return ChildCategory1.invoke(responseReader)
  }
}
