/*
 * Wraps hint text as a slot with count 8 and a caller-given position.
 */
package shoppingcart.salepage

import cart.salepage.SalePageSlot

class ShippingHintWrapper (
    val hint:String,
    private val position: Int): SalePageSlot {
    val viewType = 8
    override fun getCount(): Int {
        return viewType
    }

    override fun getPosition(): Int = position
}
