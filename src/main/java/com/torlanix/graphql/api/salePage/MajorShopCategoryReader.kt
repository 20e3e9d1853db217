package com.torlanix.graphql.api.salePage

import y.p_2

/**
 * Stateless singleton that builds a MajorShopCategory from the reader passed in.
 */
internal object MajorShopCategoryReader : Function1<p_2,
    Android_salePage_extraQuery.MajorShopCategory> {
  override fun invoke(reader: p_2): Android_salePage_extraQuery.MajorShopCategory =
      Android_salePage_extraQuery.MajorShopCategory(reader)
}
