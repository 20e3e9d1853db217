package com.torlanix.graphql.api.salePage

import y.m_2
import y.p_2

/**
 * A Field Mapper generated to read out a type.
 */
class SalePageReviewPreviewFieldMapper : m_2<Android_salePage_extraQuery.SalePageReviewPreview?> {
  /**
   * Delegates to the companion invoke of SalePageReviewPreview, so both read paths agree.
   */
  override fun map(responseReader: p_2):
      Android_salePage_extraQuery.SalePageReviewPreview? =
      Android_salePage_extraQuery.SalePageReviewPreview.invoke(responseReader)
}
