package com.torlanix.graphql.api.salePage

import y.m_2
import y.p_2

/**
 * A Field Mapper generated to read out a type.
 */
class SalePageRelatedProductBrandFieldMapper : m_2<Android_salePage_extraQuery.SalePageRelatedProductBrand?> {
  /**
   * Delegates to the companion invoke of SalePageRelatedProductBrand, keeping mapping and direct
   * reading identical.
   */
  override fun map(responseReader: p_2):
      Android_salePage_extraQuery.SalePageRelatedProductBrand? =
      Android_salePage_extraQuery.SalePageRelatedProductBrand.invoke(responseReader)
}
