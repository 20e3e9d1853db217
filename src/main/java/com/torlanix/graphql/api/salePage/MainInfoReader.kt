/*
 * Builds a MainInfo from a response reader by passing the reader directly to that type's
 * constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object MainInfoReader : Function1<ResponseReader, Android_salePage_extraQuery.MainInfo> {
  override fun invoke(reader: ResponseReader) : Android_salePage_extraQuery.MainInfo {
    return Android_salePage_extraQuery.MainInfo(reader)}
}
