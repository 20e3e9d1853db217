/*
 * Handles taps on recommended product cards of the second screen. Each tap logs an analytics event
 * labelled with the card's sale page id, then opens that product's page.
 */
package productdetail

import analytics.AnalyticsTracker
import app.router2.ProductPageRoutes
import app.resources.StringIds
import com.torlanix.product.secondscreen.ProductSecondScreenFragment
import product.model.ProductCardModel
import ui.adapter.ItemListener

/**
 * A tap on a recommended product opens its product page.
 */
class RelatedProductBinder(private val fragment: ProductSecondScreenFragment) : ItemListener<ProductCardModel> {
    override fun onItemClick(data: ProductCardModel, position: Int) {
        // Without a context the tap is dropped before anything is logged.
        val context = fragment.context ?: return
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(StringIds.ga_category_product_page),
            context.getString(StringIds.shop_related_products),
            data.salePage.salePageId.toString()
        )
        ProductPageRoutes.productPageRouteDefaults(data.salePage.salePageId).navigate(context, null)
    }
}
