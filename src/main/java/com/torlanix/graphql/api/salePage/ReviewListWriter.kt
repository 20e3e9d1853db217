package com.torlanix.graphql.api.salePage

import y.t_2

internal object ReviewListWriter : Function2<List<Android_salePage_extraQuery.Review?>?, t_2.a_2, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.Review?>?, listItemWriter: t_2.a_2): Unit {
    // A null list writes nothing; each null review is written as null in its place.
    if (list != null) {
      for (it in list) {
        listItemWriter.c(it ?.marshaller())
      }
    }
  }
}
