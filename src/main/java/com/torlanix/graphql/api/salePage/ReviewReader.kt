package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a Review from the reader passed in.
 */
internal object ReviewReader : Function1<p_2, Android_salePage_extraQuery.Review> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.Review =
      Android_salePage_extraQuery.Review(reader)
}
