/*
 * Reads one list element as a nullable string, for lists whose items are plain text.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object NotKeyPropertyListContentReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? {
    return reader.readString()}
}
