/*
 * Builds a Review by constructor from a response reader; ReviewListItemReader applies it to each
 * list element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReviewReader : Function1<ResponseReader, Android_salePage_extraQuery.Review> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.Review =
      Android_salePage_extraQuery.Review(reader)
}
