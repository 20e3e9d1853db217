/*
 * Builds a ProductBrandTag from a response reader by constructor; ProductBrandTagListItemReader
 * uses it for each list element via readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductBrandTagReader : Function1<ResponseReader, Android_salePage_extraQuery.ProductBrandTag> {
  override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.ProductBrandTag =
      Android_salePage_extraQuery.ProductBrandTag(reader)
}
