/*
 * Resolves tracking labels for one add-to-cart entry point from string resources through the
 * passed Context, and reports event type AddToCart.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * Does not override isCartEntry, yet reports true, because TrackingBase's type check matches this
 * class.
 */
class ActivityAddToCart : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.AddToCart
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_activity)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }
}
