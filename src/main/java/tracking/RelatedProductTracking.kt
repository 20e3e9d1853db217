/*
 * Reports event type ProductPageRelatedProduct; labels default to empty strings, isCartEntry to
 * false.
 */
package tracking

import productsku.AddToCartSource

class RelatedProductTracking : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.ProductPageRelatedProduct
    }
}
