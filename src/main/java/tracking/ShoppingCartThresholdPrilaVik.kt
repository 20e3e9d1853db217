package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * Cart threshold buy-extra offer; same as ShoppingCartPrilaVik except for the threshold-specific
 * category string shown below.
 */
class ShoppingCartThresholdPrilaVik : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.ShoppingCartAddToCart
    }

    // 购物车页面-满赠加钱购
    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_shoppingcart_threshold_prilavik)
    }

    // 加入购物车
    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }

    /**
     * Reported as a cart entry, matching ShoppingCartPrilaVik.
     */
    override fun isCartEntry(): Boolean {
       return true
    }
}
