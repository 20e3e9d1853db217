package app.salepage2

import app.promotion2.ShopCategoryPromotion

/**
 * The promotion banner above a PX category's sale pages.
 */
data class PromotionData(
    val title: String,
    val promotions: List<ShopCategoryPromotion>,
)
