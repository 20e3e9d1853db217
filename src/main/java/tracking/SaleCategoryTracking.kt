/*
 * Reports event type SalePageCategory as a cart entry; its labels stay TrackingBase's empty
 * strings.
 */
package tracking

import productsku.AddToCartSource

class SaleCategoryTracking : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.SalePageCategory
    }

    override fun isCartEntry(): Boolean {
        return true
    }
}
