/*
 * Reports event type TagCategoryAddToCart; labels default to empty strings, isCartEntry to false.
 */
package tracking

import productsku.AddToCartSource

class TagCategoryAddToCart : TrackingBase() {

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.TagCategoryAddToCart
    }
}
