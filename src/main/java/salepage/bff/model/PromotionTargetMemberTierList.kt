/*
 * Describes one member tier that a promotion targets, built from the matching type in the extra
 * sale page query.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class PromotionTargetMemberTierList(
    val promotionTargetMemberTierId: Int?,
    val crmShopMemberCardName: String?,
    val isPromotionEngine: Boolean?
) {
    /**
     * Copies the three fields as they are, keeping any nulls.
     */
    constructor(
        targetMemberTierList: Android_salePage_extraQuery.PromotionTargetMemberTierList
    ) : this(
        promotionTargetMemberTierId = targetMemberTierList.promotionTargetMemberTierId,
        crmShopMemberCardName = targetMemberTierList.crmShopMemberCardName,
        isPromotionEngine = targetMemberTierList.isPromotionEngine
    )
}
