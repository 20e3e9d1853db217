package shoppingcart.salepage

import cart.salepage.SalePageSlot

/**
 * The header over the cart's refrigerated sale pages (view type 1).
 */
class RefrigeratorHeader(val temperatureTypeDef: String?, private val position: Int) : SalePageSlot {
    override fun getCount() = 1

    override fun getPosition() = position
}

/**
 * The header over the cart's frozen sale pages (view type 2).
 */
class FreezerHeader(val temperatureTypeDef: String?, private val position: Int) : SalePageSlot {
    override fun getCount() = 2

    override fun getPosition() = position
}
