/*
 * Holds refreshable components and refreshes each non-null one on demand. It also opens a sale
 * page's product route from the given activity.
 */
package prilavik

import android.app.Activity
import com.torlanix.data.model.shoppingcart.prilavik.SalePage
import app.router2.productPageRouteWithOptions
import callero.Router

open class PrilaVikList {

    var items: MutableList<PrilaVikComponent.Refreshable?> = mutableListOf()

    fun refresh() {
        for (item in items) {
            item?.refresh()
        }
    }

    fun openSalePage(activity: Activity?, page: SalePage) {
        Router.productPageRouteWithOptions(page.id, page.code, true, page.salePageKindDef).navigate(
            activity,
            null
        )
    }
}
