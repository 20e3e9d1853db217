package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one review element by passing ReviewReader through readObject.
 */
internal object ReviewListItemReader : Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.Review> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.Review =
      reader.readObject<Android_salePage_extraQuery.Review>(ReviewReader)
}
