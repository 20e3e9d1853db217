/*
 * Resolves SKU, category and cart action labels from string resources and flags itself a cart
 * entry. It keeps TrackingBase's default AddToCart event type because getEventType is not
 * overridden.
 */
package tracking

import android.content.Context

import app.resources.StringIds

class BackInStockTracking : TrackingBase() {

    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcartsku)
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.product_mask_back_in_stock_alert)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_action_addshoppingcart)
    }

    override fun isCartEntry(): Boolean {
        return true
    }
}
