package tracking

import android.content.Context

/**
 * What a screen reports to analytics: views, events, item actions and purchases, and the id an
 * event is sent under.
 */
interface TrackerApi {
    fun trackScreenView(screenName: String)

    fun trackEvent(category: String, action: String)

    fun trackItemEvent(
        itemId: String,
        itemName: String,
        price: Double,
        viewType: String,
        shippingInfo: String?,
        productImage: String?,
        eventId: String
    )

    fun trackItemAction(
        itemId: String,
        itemName: String,
        purchaseValue: Double,
        title: String?,
        shippingInfo: String?
    )

    fun getAnalyticsId(): String

    fun trackPurchase(
        context: Context,
        purchaseValue: Double,
        quantity: Int,
        itemName: String,
        transactionId: String?,
        eventId: String
    )

    fun trackCategoryEvent(category: String, action: String, label: String)
}
