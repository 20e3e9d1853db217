/*
 * Resolves promote-page add-to-cart labels from string resources, reports event type AddToCart and
 * flags itself a cart entry.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * Matches ActivityAddToCart in event type, both action strings and the cart-entry result; only the
 * category resource differs.
 */
class PromotePageAddToCart : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.AddToCart
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_promotepage)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }

    override fun isCartEntry(): Boolean {
        return true
    }
}
