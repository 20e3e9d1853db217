/*
 * Writes CyteRo entries one by one through each entry's marshaller; a null list writes nothing,
 * and a null entry passes null to writeObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object MainInfoCyteRoListWriter :
    Function2<List<Android_salePage_extraQuery.CyteRo?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.CyteRo?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
