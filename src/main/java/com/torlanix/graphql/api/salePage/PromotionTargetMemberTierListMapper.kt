package com.torlanix.graphql.api.salePage

import y.FieldMapper
import y.ResponseReader

/**
 * Builds PromotionTargetMemberTierList from the reader, the same way
 * PromotionTargetMemberTierListItemReader does.
 */
class PromotionTargetMemberTierListMapper :
    FieldMapper<Android_salePage_extraQuery.PromotionTargetMemberTierList> {
  override fun map(reader: ResponseReader)
      : Android_salePage_extraQuery.PromotionTargetMemberTierList? {
    return Android_salePage_extraQuery.PromotionTargetMemberTierList(reader)
  }
}
