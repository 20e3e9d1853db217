package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category1
import graphql.FieldMapper
import graphql.ResponseReader

/**
 * Adapts Category1's reader-based factory to FieldMapper so a whole Category1 can be mapped from a
 * reader.
 */
class Category1CompanionMapper : FieldMapper<Category1> {
  override fun map(responseReader: ResponseReader): Category1 {
      return Category1.invoke(responseReader)
  }
}
