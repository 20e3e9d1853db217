/*
 * Resolves product-page add-to-cart labels from string resources through the given Context and
 * reports event type AddToCart.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * Matches BottomAddToCart except for the SKU action string; not a cart entry, since TrackingBase's
 * check matches ActivityAddToCart, not this class.
 */
class ContentAddToCart : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku_content)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.AddToCart
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_productpage)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }
}
