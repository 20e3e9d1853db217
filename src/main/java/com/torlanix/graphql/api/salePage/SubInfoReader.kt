package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a SubInfo from the reader passed in.
 */
internal object SubInfoReader : Function1<p_2, Android_salePage_extraQuery.SubInfo> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.SubInfo =
      Android_salePage_extraQuery.SubInfo(reader)
}
