/*
 * Reports an AddToCart event flagged as a cart entry; all three labels stay TrackingBase's empty
 * strings.
 */
package tracking

import productsku.AddToCartSource

class AddToCartEntry : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.AddToCart
    }

    override fun isCartEntry(): Boolean {
        return true
    }
}
