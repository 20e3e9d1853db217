/*
 * Passes the chosen order type directly to the sort-mode info's selectedMode.
 */
package productbrand.category.ui

import app.order.OrderTypeHolder
import brand.BrandMenuSortModeInfo

internal class ListItemSelectLambda(private var vm: BrandMenuSortModeInfo) : Function1<OrderTypeHolder, Unit> {
    override fun invoke(orderType: OrderTypeHolder) {
        vm.selectedMode(orderType)
    }
}
