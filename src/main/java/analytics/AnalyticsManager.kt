/*
 * Each tracking call passes its arguments unchanged to the shared AnalyticsTracker instance.
 * getInstance and tracker return the singleton objects themselves so Java callers can reach them.
 * Nothing is held between calls.
 */
package analytics

import android.content.Context

/**
 * The favourite, filter and screen-view events of the sale page screens, sent through the
 * analytics tracker under the names those screens use.
 */
object AnalyticsManager {

    /**
     * Trace events and the id an event is sent under.
     */
    object Tracker {
        /**
         * A getter, not a stored value: each read calls createUniqueId again, so two reads need
         * not give the same id. Read it once when the calls of one event must share an id.
         */
        val trackingId: String
            get() = AnalyticsTracker.getInstance().createUniqueId()

        fun trackTrace(category: String?, action: String?, label: String?) {
            AnalyticsTracker.getInstance().logThemedTraceEvent(category, action, label)
        }

        fun trackRemoveFavorite(itemId: String?, itemName: String?, price: Double?, category: String?, subCategory: String?) {
            AnalyticsTracker.getInstance().logRemoveFromWishlist(itemId, itemName, price, category, subCategory)
        }
    }

    val tracker: Tracker = Tracker

    @JvmStatic
    fun getInstance(): AnalyticsManager = this

    /**
     * Unlike trackAddToFavoriteDetail, this takes the context and a non-null price and sends them
     * to logAddToWishlistFb.
     */
    fun trackAddToFavorite(context: Context?, price: Double, salePageId: Int, itemName: String?, category: String?, trackingId: String) {
        AnalyticsTracker.getInstance().logAddToWishlistFb(context, price, salePageId, itemName, category, trackingId)
    }

    fun trackAddToFavoriteDetail(
        itemId: String?,
        itemName: String?,
        price: Double?,
        viewType: String?,
        category: String?,
        subCategory: String?,
        trackingId: String
    ) {
        AnalyticsTracker.getInstance().logAddToWishlist(itemId, itemName, price, viewType, category, subCategory, trackingId)
    }

    fun logSalePageFilter(
        payment: String?,
        shipping: String?,
        priceMin: Double?,
        priceMax: Double?,
        itemCategory: String?,
        currency: String?,
        searchKeyword: String?
    ) {
        AnalyticsTracker.getInstance().logSearchFilter(payment, shipping, priceMin, priceMax, itemCategory, currency, searchKeyword)
    }

    fun sendScreenView(viewType: String?, viewTitle: String?, viewId: String?, isPopup: Boolean) {
        AnalyticsTracker.getInstance().logViewPage(viewType, viewTitle, viewId, isPopup)
    }
}
