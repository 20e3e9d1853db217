package com.torlanix.graphql.api.salePage

import y.ResponseReader

object NotKeyPropertyListContentReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? {
    // A null string item stays null, so callers must handle it.
    return reader.readString()}
}
