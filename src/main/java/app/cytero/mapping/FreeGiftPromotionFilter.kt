package app.cytero.mapping

import salepage.bff.model.Promotion
import discount.PromotionDiscountType

/**
 * Keeps only promotions whose discount type is FreeGift.
 */
object FreeGiftPromotionFilter : Function1<Promotion, Boolean> {
    override fun invoke(promotion: Promotion): Boolean {
        return promotion.discountTypeDef == PromotionDiscountType.FreeGift
    }
}
