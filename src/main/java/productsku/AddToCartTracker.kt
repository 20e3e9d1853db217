/*
 * Reports an add-to-cart action to the analytics tracker. It first syncs ad data and logs a trace
 * with the sale page id and title, then logs a shopping-cart event whose label depends on whether
 * the action was Buy Now.
 */
package productsku

import analytics.AnalyticsTracker
import android.content.Context
import app.resources.StringIds
import java.math.BigDecimal

/**
 * Tracks the "Add To Cart" action of the SKU page.
 */
class AddToCartTracker(
    val context: Context,
    val dataSource: ProductSkuDataSource
) {

    fun trackAddToCart(price: BigDecimal, quantity: Int) {
        AnalyticsTracker.getInstance().apply {
            syncAdData()
            // The sale page id is converted with toInt before it goes into the trace.
            logTrace(dataSource.skuViewInfo.salePageId.toInt(), dataSource.skuViewInfo.title)
        }
        // Every action type other than BuyNow, including the default AddToCart, gets the plain
        // add-to-cart label.
        val addEventActionString = when (dataSource.skuActionType) {
            AddToCartSource.BuyNow -> context.getString(StringIds.ga_addshoppingcart_immediately_label)
            else -> context.getString(StringIds.ga_addshoppingcart_label)
        }
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(StringIds.ga_category_shoppingcart),
            context.getString(StringIds.ga_addshoppingcart_hassku_action),
            addEventActionString
        )
    }
}
