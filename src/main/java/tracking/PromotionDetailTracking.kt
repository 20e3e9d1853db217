/*
 * Resolves promotion-detail labels from string resources, reports event type PromotionDetail and
 * flags itself a cart entry.
 */
package tracking

import android.content.Context

import app.resources.StringIds

import productsku.AddToCartSource

class PromotionDetailTracking : TrackingBase() {
    override fun getSkuActionName(context: Context): String {
        return context.getString(StringIds.ga_action_promotepagev2_select_sku)
    }

    override fun getEventType(): AddToCartSource {
        return AddToCartSource.PromotionDetail
    }

    override fun getCategoryName(context: Context): String {
        return context.getString(StringIds.ga_category_promotepagev2)
    }

    override fun getCartActionName(context: Context): String {
        return context.getString(StringIds.ga_category_promotepagev2_select_item)
    }

    /**
     * This override is needed because TrackingBase's check matches ActivityAddToCart only, so
     * without it this class would report false.
     */
    override fun isCartEntry(): Boolean {
        return true
    }
}
