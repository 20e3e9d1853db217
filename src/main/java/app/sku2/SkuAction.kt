package app.sku2

import productsku.AddToCartSource

/**
 * The footer button's actions, by the source the SKU picker was opened for. Changing or showing a
 * SKU from a page is an add to cart.
 */
object SkuAction {
    @JvmField
    val ADDTOCART = AddToCartSource.AddToCart

    @JvmField
    val ADDTOPROMOTECART = AddToCartSource.PromotionDetail

    @JvmField
    val BUYNOW = AddToCartSource.BuyNow

    @JvmField
    val CHANGE_SKU = AddToCartSource.ShoppingCartAddToCart

    @JvmField
    val SHOW_SKU_SELECT = AddToCartSource.AddToCart

    @JvmField
    val SHOW_SKU_SELECTED = AddToCartSource.AddToCart
}
