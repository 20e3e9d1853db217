/*
 * Provides defaults for the tracking classes: empty label strings, event type AddToCart, and two
 * flags decided by runtime type checks, so subclasses override only what differs.
 */
package tracking

import android.content.Context

import productsku.AddToCartSource

open class TrackingBase : AddShoppingCartMode {
    override fun getSkuActionName(context: Context): String {
        return ""
    }

    override fun getCategoryName(context: Context): String {
        return ""
    }

    override fun isCartEntry(): Boolean {
        // True for ActivityAddToCart and its subclasses; any other class must override to report
        // true.
        return this is ActivityAddToCart
    }

    override fun isBuyNowPage(): Boolean {
        return this is BuyNowTracking
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.AddToCart
    }

    override fun getCartActionName(context: Context): String {
        return ""
    }
}
