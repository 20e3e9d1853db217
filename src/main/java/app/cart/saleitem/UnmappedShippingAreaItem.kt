/*
 * Cart sale-page item with view type 28 that also carries a shipping-area display name string
 * supplied by the caller.
 */
package app.cart.saleitem

import cart.salepage.CartSalePageItem
import cart.salepage.PeriodSalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class UnmappedShippingAreaItem : CartSalePageItem {

    val unMappingShippingAreaDisplayName: String

    constructor(
        salePage: TelreMex,
        shoppingCartId: Long,
        unMappingShippingAreaDisplayName: String,
        position: Int,
        periodSalePageWrapper: PeriodSalePageWrapper,
    ) : super(salePage, shoppingCartId, position, periodSalePageWrapper) {
        // The name is stored as given, and the constructor does no trimming or empty check.
        this.unMappingShippingAreaDisplayName = unMappingShippingAreaDisplayName
    }

    override fun getViewType() = 28
}
