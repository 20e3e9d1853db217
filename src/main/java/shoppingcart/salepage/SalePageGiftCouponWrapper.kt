/*
 * Wraps a sale page as a list slot with fixed count 23 and position 0.
 */
package shoppingcart.salepage

import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageGiftCouponWrapper (val salePage: TelreMex): SalePageSlot {
    // view type of this row
    override fun getCount() = 23

    override fun getPosition() = 0
}
