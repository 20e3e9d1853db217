/*
 * Maps a response reader to a PromotionTargetMemberTierList for the Apollo field-mapper interface;
 * decoding the fields is left to that type's constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionTargetMemberTierListMapper :
    ResponseFieldMapper<Android_salePage_extraQuery.PromotionTargetMemberTierList> {
  override fun map(reader: ResponseReader)
      : Android_salePage_extraQuery.PromotionTargetMemberTierList {
    return Android_salePage_extraQuery.PromotionTargetMemberTierList(reader)
  }
}
