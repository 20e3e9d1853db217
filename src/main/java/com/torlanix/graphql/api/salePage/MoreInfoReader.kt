package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a MoreInfo from the reader passed in.
 */
internal object MoreInfoReader : Function1<p_2, Android_salePage_extraQuery.MoreInfo> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.MoreInfo =
      Android_salePage_extraQuery.MoreInfo(reader)
}
