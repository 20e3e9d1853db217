package promotion

import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout

/**
 * The basket of a promotion engine page, under the name the reward add-to-cart step knows it by.
 */
typealias PromotionBasket = PromotionBasketLayout
