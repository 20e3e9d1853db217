package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery.Category
import graphql.FieldMapper
import graphql.ResponseReader

/**
 * Adapts Category's reader-based factory to the FieldMapper interface, so a reader can map a whole
 * Category.
 */
class CategoryCompanionMapper : FieldMapper<Category> {
  override fun map(responseReader: ResponseReader): Category {
      return Category.invoke(responseReader)
  }
}
