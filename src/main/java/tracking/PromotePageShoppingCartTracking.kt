package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * Resolves cart labels from string resources, reports event type ShoppingCartAddToCart and flags
 * itself a cart entry.
 */
class PromotePageShoppingCartTracking : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku)
    }

    /**
     * ShoppingCartPrilaVik returns this same event type and the same action strings and flag; only
     * the category resource tells the two classes apart.
     */
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.ShoppingCartAddToCart
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_promotepage_shoppingcart)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }

    override fun isCartEntry(): Boolean {
        return true
    }
}
