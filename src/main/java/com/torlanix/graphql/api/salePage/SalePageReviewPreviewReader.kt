/*
 * Builds a SalePageReviewPreview by passing the response reader to its constructor, which reads
 * the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SalePageReviewPreviewReader : Function1<ResponseReader,
    Android_salePage_extraQuery.SalePageReviewPreview> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SalePageReviewPreview =
      Android_salePage_extraQuery.SalePageReviewPreview(reader)
}
