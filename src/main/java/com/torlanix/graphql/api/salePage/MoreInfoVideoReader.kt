/*
 * Builds a MoreInfoVideo by handing the response reader to its constructor, which does all field
 * reading.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object MoreInfoVideoReader : Function1<ResponseReader, Android_salePage_extraQuery.MoreInfoVideo> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.MoreInfoVideo =
      Android_salePage_extraQuery.MoreInfoVideo(reader)
}
