/*
 * Builds a MoreInfo by handing the response reader to its constructor, which does all field
 * reading.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object MoreInfoReader : Function1<ResponseReader, Android_salePage_extraQuery.MoreInfo> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.MoreInfo =
      Android_salePage_extraQuery.MoreInfo(reader)
}
