package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a SalePageReviewPreview from the reader passed in.
 */
internal object SalePageReviewPreviewReader : Function1<p_2,
    Android_salePage_extraQuery.SalePageReviewPreview> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.SalePageReviewPreview =
      Android_salePage_extraQuery.SalePageReviewPreview(reader)
}
