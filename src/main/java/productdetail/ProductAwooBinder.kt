/*
 * Handles taps on ProductAwooModel rows of the second screen. Each tap logs an analytics event
 * labelled with the product's sale page id, then opens that product's page.
 */
package productdetail

import analytics.AnalyticsTracker
import app.router2.ProductPageRoutes
import app.resources.StringIds
import com.torlanix.product.secondscreen.ProductSecondScreenFragment
import product.model.ProductAwooModel
import ui.adapter.ItemListener

/**
 * A tap on a product recommended for this one opens its product page.
 */
class ProductAwooBinder(private val fragment: ProductSecondScreenFragment) : ItemListener<ProductAwooModel> {
    override fun onItemClick(data: ProductAwooModel, position: Int) {
        // A fragment without a context drops the tap, so nothing is logged and nothing opens.
        val context = fragment.context ?: return
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(StringIds.ga_category_product_page),
            context.getString(StringIds.product_nununi_product_title),
            data.salePage.salePageId.toString()
        )
        ProductPageRoutes.productPageRouteDefaults(data.salePage.salePageId).navigate(context, null)
    }
}
