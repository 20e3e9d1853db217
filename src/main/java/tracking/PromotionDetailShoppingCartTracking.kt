package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

/**
 * Resolves promotion-detail labels from string resources, reports event type PromotionDetail and
 * flags itself a cart entry.
 */
class PromotionDetailShoppingCartTracking : TrackingBase() {

    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_promotepagev2_select_sku)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.PromotionDetail
    }

    /**
     * This category is the only label that differs from PromotionDetailTracking, which shares the
     * event type, both action strings and the cart-entry flag.
     */
    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_promotepagev2_shoppingcart)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_category_promotepagev2_select_item)
    }

    override fun isCartEntry(): Boolean {
        return true
    }
}
