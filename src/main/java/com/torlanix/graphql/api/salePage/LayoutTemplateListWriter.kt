package com.torlanix.graphql.api.salePage

import y.t_2

internal object LayoutTemplateListWriter : Function2<List<Android_salePage_extraQuery.LayoutTemplate?>?,
    t_2.a_2, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.LayoutTemplate?>?,
      listItemWriter: t_2.a_2): Unit {
    // A null list writes no items at all, which differs from an empty list only upstream.
    if (list != null) {
      for (it in list) {
        // A null element is kept in place: null is handed to the item writer, so positions stay
        // aligned.
        listItemWriter.c(it ?.marshaller())
      }
    }
  }
}
