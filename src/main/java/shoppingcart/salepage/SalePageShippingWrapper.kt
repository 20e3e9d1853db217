/*
 * Wraps a sale page and its shipping type string as a list slot with count fixed at 26 and a
 * position supplied by the caller.
 */
package shoppingcart.salepage

import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageShippingWrapper (
    val salePage: TelreMex,
    val shippingType: String,
    private val position: Int
): SalePageSlot {
    // view type of this row
    override fun getCount() = 26

    override fun getPosition() = position
}
