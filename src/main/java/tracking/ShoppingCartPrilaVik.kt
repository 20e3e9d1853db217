/*
 * Resolves cart-page labels from string resources, reports event type ShoppingCartAddToCart and
 * returns true from isCartEntry.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

class ShoppingCartPrilaVik : TrackingBase() {

    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku)
    }

    /**
     * PromotePageShoppingCartTracking returns this same event type, the same action strings and
     * the same flag, so the category resource is the only label that tells these classes apart.
     */
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.ShoppingCartAddToCart
    }

    // 购物车页面-加钱购
    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_shoppingcart_prilavik)
    }

    // 加入购物车
    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }

    /**
     * Shares this cart-entry flag and event type with ShoppingCartThresholdPrilaVik; only the
     * category string differs.
     */
    override fun isCartEntry(): Boolean {
        return true
    }
}
