/*
 * Cart sale-page item with the fixed view type 25 whose quantity updates are written straight onto
 * the wrapped sale page.
 */
package app.cart.saleitem

import cart.salepage.CartSalePageItem
import cart.salepage.PeriodSalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageQtyItem : CartSalePageItem {

    constructor(
        salePage: TelreMex,
        shoppingCartId: Long,
        position: Int,
        periodSalePageWrapper: PeriodSalePageWrapper,
    ) : super(salePage, shoppingCartId, position, periodSalePageWrapper)

    override fun getViewType(): Int {
        return 25
    }

    /**
     * This changes the salePage object itself, so everything holding that same instance sees the
     * new qty.
     */
    override fun setQuantity(qty: Int) {
        salePage.qty = qty
    }
}
