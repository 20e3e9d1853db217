package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Reads one list element by passing ProductBrandTagReader to the element reader through b.
 */
internal object ProductBrandTagListItemReader : Function1<p_2.a_2,
    Android_salePage_extraQuery.ProductBrandTag> {
  override fun invoke(reader: p_2.a_2): Android_salePage_extraQuery.ProductBrandTag =
      reader.b<Android_salePage_extraQuery.ProductBrandTag>(ProductBrandTagReader)
}
