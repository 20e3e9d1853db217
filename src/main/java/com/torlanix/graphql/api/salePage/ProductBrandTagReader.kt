package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a ProductBrandTag from the reader passed in.
 */
internal object ProductBrandTagReader : Function1<p_2, Android_salePage_extraQuery.ProductBrandTag> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.ProductBrandTag =
      Android_salePage_extraQuery.ProductBrandTag(reader)
}
