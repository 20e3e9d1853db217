/*
 * Resolves add-to-cart labels for a free-gift page from string resources, reports event type
 * AddToCart and flags itself a cart entry.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

class FreeGiftPageTracking : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.AddToCart
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_action_freegiftpage)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }

    /**
     * This override is needed because TrackingBase's check matches ActivityAddToCart only, so
     * without it this class would report false.
     */
    override fun isCartEntry(): Boolean {
        return true
    }
}
