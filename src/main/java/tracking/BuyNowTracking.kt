/*
 * Resolves buy-now labels from string resources through the given Context and reports event type
 * BuyNow.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * TrackingBase.isBuyNowPage returns true for this class through its type check, so no override is
 * needed; isCartEntry stays false.
 */
class BuyNowTracking : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_buynowsku)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.BuyNow
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_productpage)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_buynow)
    }
}
