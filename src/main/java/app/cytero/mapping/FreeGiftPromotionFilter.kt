package app.cytero.mapping

import com.torlanix.data.model.salepagev2info.Promotion
import discount.PromotionDiscountType

/**
 * Keeps only promotions whose discount type is FreeGift.
 */
object FreeGiftPromotionFilter : Function1<Promotion, Boolean> {
    override fun invoke(promotion: Promotion): Boolean {
        return promotion.discountTypeDef == PromotionDiscountType.FreeGift
    }
}
