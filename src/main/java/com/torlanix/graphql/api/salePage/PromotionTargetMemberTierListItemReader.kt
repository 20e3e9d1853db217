/*
 * Builds one PromotionTargetMemberTierList from an object reader;
 * PromotionTargetMemberTierListReader applies it to each list element it reads.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object PromotionTargetMemberTierListItemReader :
    Function1<ResponseReader, Android_salePage_extraQuery.PromotionTargetMemberTierList> {
  override fun invoke(reader: ResponseReader) : Android_salePage_extraQuery.PromotionTargetMemberTierList {
    return Android_salePage_extraQuery.PromotionTargetMemberTierList(reader)}
}
