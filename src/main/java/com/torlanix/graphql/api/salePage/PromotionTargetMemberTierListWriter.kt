/*
 * Writes PromotionTargetMemberTierList entries in order through each entry's marshaller; a null
 * list writes nothing, and a null entry sends null to writeObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

object PromotionTargetMemberTierListWriter :
    Function2<List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?,
        ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_salePage_extraQuery.PromotionTargetMemberTierList?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem ->
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
