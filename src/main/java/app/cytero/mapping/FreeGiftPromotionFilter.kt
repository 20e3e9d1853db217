/*
 * Predicate keeping only promotions whose discountTypeDef equals the
 * PromotionConditionMatcher.FREE_GIFT constant.
 */
package app.cytero.mapping

import salepage.bff.model.Promotion
import app.helpers.PromotionConditionMatcher

object FreeGiftPromotionFilter : Function1<Promotion, Boolean> {
    override fun invoke(promotion: Promotion): Boolean {
        return promotion.discountTypeDef == PromotionConditionMatcher.FREE_GIFT
    }
}
