package com.torlanix.graphql.api.salePage

import y.m_2
import y.p_2

/**
 * A Field Mapper generated to read out a type.
 */
class SalePageRelatedCategoryFieldMapper : m_2<Android_salePage_extraQuery.SalePageRelatedCategory?> {
  /**
   * Delegates to the type's companion invoke, so this mapper and that reader build the value the
   * same way.
   */
  override fun map(responseReader: p_2):
      Android_salePage_extraQuery.SalePageRelatedCategory? =
      Android_salePage_extraQuery.SalePageRelatedCategory.invoke(responseReader)
}
