/*
 * Cart sale-page item with view type 7 that also holds a shipping-type string supplied by the
 * caller, alongside the base item data.
 */
package app.cart.saleitem

import cart.salepage.CartSalePageItem
import cart.salepage.PeriodSalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class UnmappedShippingTypeItem : CartSalePageItem {

    val unMappingShippingType: String

    constructor(
        salePage: TelreMex,
        shoppingCartId: Long,
        unMappingShippingType: String,
        position: Int,
        periodSalePageWrapper: PeriodSalePageWrapper,
    ) : super(salePage, shoppingCartId, position, periodSalePageWrapper) {
        // The value is kept verbatim, and an empty string is accepted unchanged.
        this.unMappingShippingType = unMappingShippingType
    }

    override fun getViewType() = 7
}
