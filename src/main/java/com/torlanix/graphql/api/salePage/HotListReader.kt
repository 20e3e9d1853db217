/*
 * Builds a HotList from a response reader by handing the reader straight to that type's
 * constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object HotListReader : Function1<ResponseReader, Android_salePage_extraQuery.HotList> {
  override fun invoke(reader: ResponseReader) : Android_salePage_extraQuery.HotList {
    return Android_salePage_extraQuery.HotList(reader)}
}
