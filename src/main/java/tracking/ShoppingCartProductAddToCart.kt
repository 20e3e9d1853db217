/*
 * Resolves cart product-page labels from string resources through the given Context and reports
 * event type AddToCart.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * Differs from ShoppingCartBottomAddToCart only in the SKU action string; not a cart entry, since
 * TrackingBase's check does not match this class.
 */
class ShoppingCartProductAddToCart : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku_content)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.AddToCart
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_shoppingcart_productpage)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }
}
