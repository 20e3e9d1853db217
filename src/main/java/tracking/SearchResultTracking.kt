/*
 * Reports event type SearchResult; labels default to empty strings, isCartEntry to false.
 */
package tracking

import productsku.AddToCartSource

class SearchResultTracking : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.SearchResult
    }
}
