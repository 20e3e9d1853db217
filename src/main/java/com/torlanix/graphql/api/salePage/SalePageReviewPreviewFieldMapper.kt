/*
 * Adapts SalePageReviewPreview to ResponseFieldMapper: map hands the response reader to the type's
 * invoke operator and returns its result.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Field Mapper generated to read out a type.
 */
class SalePageReviewPreviewFieldMapper : ResponseFieldMapper<Android_salePage_extraQuery.SalePageReviewPreview?> {
  override fun map(responseReader: ResponseReader):
      Android_salePage_extraQuery.SalePageReviewPreview? =
      Android_salePage_extraQuery.SalePageReviewPreview.invoke(responseReader)
}
