package shoppingcart.salepage

import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData

/**
 * The summary row at the end of the cart list: item count, total and free-shipping state (view
 * type 13).
 */
class ShippingInfoItem(val shoppingCartData: ShoppingCartData, private val position: Int) : SalePageSlot {
    override fun getCount() = 13

    override fun getPosition() = position
}
