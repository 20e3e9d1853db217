/*
 * Reports event type BoardDetailAddToCart as a cart entry; its labels stay TrackingBase's empty
 * strings.
 */
package tracking

import productsku.AddToCartSource

class BoardDetailAddToCart : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.BoardDetailAddToCart
    }

    override fun isCartEntry(): Boolean {
        return true
    }
}
