/*
 * Maps a response reader to ChildCategory1.Fragments by forwarding to its companion invoke,
 * exposing that parser through Apollo's ResponseFieldMapper interface for callers that expect a
 * mapper instance.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChildCategory1FragmentsCompanionMapper : ResponseFieldMapper<ChildCategory1.Fragments> {
  override fun map(responseReader: ResponseReader): ChildCategory1.Fragments {
      return ChildCategory1.Fragments.invoke(responseReader)
  }
}
