package tracking

import productsku.AddToCartSource

/**
 * Add-to-cart from the favourites (wish) list.
 */
class CartMode : TrackingBase() {
    override fun getEventType(): AddToCartSource {
        return AddToCartSource.WishListAddToCart
    }
}
