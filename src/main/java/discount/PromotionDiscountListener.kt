package discount

import app.promotion.list.NavType

/**
 * Told which promotion row was tapped and how that promotion is opened.
 */
interface PromotionDiscountListener {
    fun onDiscountItemClick(promotionId: Int, navType: NavType)
}
