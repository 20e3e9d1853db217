package com.torlanix.graphql.api.salePage

import y.t_2

internal object ProductBrandTagListWriter : Function2<List<Android_salePage_extraQuery.ProductBrandTag?>?,
    t_2.a_2, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.ProductBrandTag?>?,
      listItemWriter: t_2.a_2): Unit {
    // A null list writes no items, while an empty list also ends up writing nothing.
    if (list != null) {
      for (it in list) {
        // A null tag is passed on as null so each element keeps its position.
        listItemWriter.c(it ?.marshaller())
      }
    }
  }
}
