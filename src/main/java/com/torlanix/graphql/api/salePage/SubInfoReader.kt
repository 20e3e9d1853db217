/*
 * Builds a SubInfo by passing the response reader to its constructor, which reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubInfoReader : Function1<ResponseReader, Android_salePage_extraQuery.SubInfo> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.SubInfo =
      Android_salePage_extraQuery.SubInfo(reader)
}
