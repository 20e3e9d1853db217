/*
 * Reads a list element as a nested object and decodes it with
 * PromotionTargetMemberTierListItemReader, producing one PromotionTargetMemberTierList for each
 * item of the list.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object PromotionTargetMemberTierListReader :
    Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.PromotionTargetMemberTierList>
    {
  override fun invoke(reader: ResponseReader.ListItemReader):
      Android_salePage_extraQuery.PromotionTargetMemberTierList {
    return reader.`readObject`(PromotionTargetMemberTierListItemReader)}
}
