/*
 * Navigates to the default product page route for a given sale page id, using the anchor view's
 * context.
 */
package com.torlanix.px.telremex

import android.view.View
import app.router2.ProductPageRoutes

class SalePageIdNavigator(
    private val anchorView: View
) : (Int) -> Unit {
    override fun invoke(salePageId: Int) {
        ProductPageRoutes.productPageRouteDefaults(salePageId)
            .navigate(anchorView.context, null)
    }
}
