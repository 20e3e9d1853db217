/*
 * Maps a response reader to ChildCategory.Fragments by forwarding to its companion invoke,
 * exposing that parser through Apollo's ResponseFieldMapper interface for callers that expect a
 * mapper instance.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChildCategoryFragmentsCompanionMapper : ResponseFieldMapper<ChildCategory.Fragments> {
  override fun map(responseReader: ResponseReader): ChildCategory.Fragments {
      return ChildCategory.Fragments.invoke(responseReader)
  }
}
