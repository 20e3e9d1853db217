/*
 * Reports event type HotSaleRankingList; labels default to empty strings, isCartEntry to false.
 */
package tracking

import productsku.AddToCartSource

class HotSaleRankingTracking : TrackingBase() {

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.HotSaleRankingList
    }
}
