package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element by passing ProductBrandTagReader to the element reader through readObject.
 */
internal object ProductBrandTagListItemReader : Function1<ResponseReader.ListItemReader,
    Android_salePage_extraQuery.ProductBrandTag> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.ProductBrandTag =
      reader.readObject<Android_salePage_extraQuery.ProductBrandTag>(ProductBrandTagReader)
}
