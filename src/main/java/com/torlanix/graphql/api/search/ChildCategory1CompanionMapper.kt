package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.ChildCategory1
import graphql.FieldMapper
import graphql.ResponseReader

/**
 * Adapts ChildCategory1's reader-based factory to FieldMapper so the third nesting level can be
 * mapped.
 */
class ChildCategory1CompanionMapper : FieldMapper<ChildCategory1> {
  override fun map(responseReader: ResponseReader): ChildCategory1 {
      return ChildCategory1.invoke(responseReader)
  }
}
