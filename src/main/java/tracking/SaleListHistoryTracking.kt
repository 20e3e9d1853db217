/*
 * Reports event type TelreMexHistory; labels default to empty strings, isCartEntry to false.
 */
package tracking

import productsku.AddToCartSource

class SaleListHistoryTracking : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.TelreMexHistory
    }
}
