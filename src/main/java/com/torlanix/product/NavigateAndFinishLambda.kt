/*
 * Given a sale page id, opens that product page with the default route settings and then finishes
 * the current activity, so the new page replaces it.
 */
package com.torlanix.product

import app.router2.ProductPageRoutes
import callero.Router
import kotlin.jvm.functions.Function1

private class NavigateAndFinishLambda(private val activity: ProductPageActivity) : Function1<Int, Unit> {
    override fun invoke(salePageId: Int) {
        ProductPageRoutes.productPageRouteDefaults(
            router = Router,
            salePageId = salePageId,
        ).navigate(activity, null)
        activity.finish()
    }
}
