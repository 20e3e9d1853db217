package tracking

import productsku.AddToCartSource

/**
 * Add-to-cart from the favourites (wish) list.
 */
class CartMode : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.WishListAddToCart
    }

    /** The wish list's button knows only the sale page id, so the page is loaded on a tap. */
    override fun isCartEntry(): Boolean = true
}
