package app.global

import app.menu.IndexHolder
import app.promotion.PromotionDiscountList

/**
 * App-wide components the screens reach without injection.
 */
object GlobalRef {

    /**
     * The promotion component; its factory makes list loaders with the component's page sizes, as
     * PromotionDiscountDataFragment builds them.
     */
    val promotionComponent: PromotionComponent by lazy {
        PromotionComponentImpl(CartSource()) {
            val component = promotionComponent as PromotionComponentImpl
            PromotionDiscountList(component.primaryCount.get(), component.secondaryCount.get(), IndexHolder(1))
        }
    }
}
