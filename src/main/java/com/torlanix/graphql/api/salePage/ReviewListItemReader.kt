package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Reads one review element by passing ReviewReader through b.
 */
internal object ReviewListItemReader : Function1<p_2.a_2, Android_salePage_extraQuery.Review> {
  override fun invoke(reader: p_2.a_2): Android_salePage_extraQuery.Review =
      reader.b<Android_salePage_extraQuery.Review>(ReviewReader)
}
