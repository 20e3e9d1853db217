/*
 * Writes a list of integers entry by entry in order; a null list writes nothing, and a null entry
 * is passed to writeInt as null.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object RegularSalePageSettingDeliverPeriodWriter :
    Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem -> 
      listItemWriter.writeInt(listItem)
    }  }
}
