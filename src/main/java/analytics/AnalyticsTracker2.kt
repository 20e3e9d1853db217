/*
 * Implements TrackerApi by forwarding each call, with its arguments unchanged and in the same
 * order, to a method on the object returned by AnalyticsTracker.getInstance2(). The class holds no
 * state and fetches that object again on every call, so it needs no call order.
 */
package analytics

import android.content.Context
import tracking.TrackerApi

/**
 * Tracks user events and actions for analytics purposes. Provides methods to log screen views,
 * item events, purchases, and custom category events.
 */
class AnalyticsTracker2 : TrackerApi {
    override fun trackScreenView(screenName: String) {
        AnalyticsTracker.getInstance2().logScreenView(screenName)
    }

    override fun trackEvent(category: String, action: String) {
        AnalyticsTracker.getInstance2().logProductTrace(category, action)
    }

    override fun trackItemEvent(
        itemId: String,
        itemName: String,
        price: Double,
        viewType: String,
        shippingInfo: String?,
        productImage: String?,
        eventId: String
    ) {
        // Item events go to logAddToWishlist, and null shipping or image values pass straight
        // through.
        AnalyticsTracker.getInstance2().logAddToWishlist(
            itemId, itemName, price, viewType, shippingInfo, productImage, eventId
        )
    }

    override fun trackItemAction(
        itemId: String,
        itemName: String,
        purchaseValue: Double,
        title: String?,
        shippingInfo: String?
    ) {
        // Item actions go to logRemoveFromWishlist, with purchaseValue filling its price slot.
        AnalyticsTracker.getInstance2().logRemoveFromWishlist(
            itemId,
            itemName,
            purchaseValue,
            title,
            shippingInfo
        )
    }

    override fun getAnalyticsId(): String {
        // The identifier comes from createUniqueId on each call, because nothing here caches it.
        return AnalyticsTracker.getInstance2().createUniqueId()
    }

    override fun trackPurchase(
        context: Context,
        purchaseValue: Double,
        quantity: Int,
        itemName: String,
        transactionId: String?,
        eventId: String
    ) {
        // This is the only forwarder that passes a Context through.
        AnalyticsTracker.getInstance2().logAddToWishlistFb(context, purchaseValue, quantity, itemName, transactionId, eventId)
    }

    override fun trackCategoryEvent(
        category: String,
        action: String,
        label: String
    ) {
        AnalyticsTracker.getInstance2().logThemedTraceEvent(category, action, label)
    }
}
