/*
 * Cart sale-page list item that keeps every base-class behaviour and only reports the fixed view
 * type 27.
 */
package app.cart.saleitem

import cart.salepage.CartSalePageItem
import cart.salepage.PeriodSalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageItem27(
    salePage: TelreMex,
    shoppingCartId: Long,
    position: Int,
    periodSalePageWrapper: PeriodSalePageWrapper,
) : CartSalePageItem(salePage, shoppingCartId, position, periodSalePageWrapper) {

    override fun getViewType() = 27
}
