/*
 * Copies a promotion from the extra sale page query into flat nullable fields. It also keeps the
 * source object itself in promotion, so callers can read either the copies or the raw query type.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import data.gson.TimestampMillis

/**
 * The flat fields and promotion come from the same query object.
 */
data class Promotion(
    val promotionId: Int?,
    val name: String?,
    val isPromotionEngine: Boolean?,
    val typeDef: String?,
    val targetRegionTypeDef: String?,
    val discountTypeDef: String?,
    val startDateTime: TimestampMillis?,
    val endDateTime: TimestampMillis?,
    val salePagePromotionLabel: String?,
    val promotion: Android_salePage_extraQuery.Promotion?
) {
    /**
     * Passes every scalar, including both TimestampMillis values, through unchanged, so a null in
     * the source stays null here.
     */
    constructor(
        promotion: Android_salePage_extraQuery.Promotion
    ) : this(
        promotionId = promotion.promotionId,
        name = promotion.name,
        isPromotionEngine = promotion.isPromotionEngine,
        typeDef = promotion.typeDef,
        targetRegionTypeDef = promotion.targetRegionTypeDef,
        discountTypeDef = promotion.discountTypeDef,
        startDateTime = promotion.startDateTime,
        endDateTime = promotion.endDateTime,
        salePagePromotionLabel = promotion.salePagePromotionLabel,
        promotion = promotion
    ) {
        // The member tier list is mapped but not kept on this model
        promotion.promotionTargetMemberTierList?.mapNotNull { tier ->
            tier?.let { PromotionTargetMemberTierList(it) }
        }
    }
}
