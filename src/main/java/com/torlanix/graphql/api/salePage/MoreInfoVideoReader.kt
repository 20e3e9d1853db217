package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a MoreInfoVideo from the reader passed in.
 */
internal object MoreInfoVideoReader : Function1<p_2, Android_salePage_extraQuery.MoreInfoVideo> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.MoreInfoVideo =
      Android_salePage_extraQuery.MoreInfoVideo(reader)
}
