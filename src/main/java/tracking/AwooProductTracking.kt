/*
 * Reports event type ProductPageAwooProduct; labels default to empty strings, isCartEntry to
 * false.
 */
package tracking

import productsku.AddToCartSource

class AwooProductTracking : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.ProductPageAwooProduct
    }
}
