/*
 * Reads one list element as an integer, for a list field whose items are plain numbers.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object DeliverPeriodListReader : Function1<ResponseReader.ListItemReader, Int?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Int? {
    return reader.readInt()}
}
