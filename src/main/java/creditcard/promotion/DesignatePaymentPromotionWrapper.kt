/*
 * Sale-page slot that holds credit card promotion items and a mutable expanded flag. It reports a
 * fixed count of 32 and a position of 14 dp converted to pixels.
 */
package creditcard.promotion

import app.backinstock.DensityUtils
import cart.salepage.SalePageSlot

data class DesignatePaymentPromotionWrapper(
    val items: List<CreditCardPromotionItemWrapper>,
    var isExpanded: Boolean = false
) : SalePageSlot {

    override fun getCount() = count

    override fun getPosition() = position
    private val position = DensityUtils.dpToPx(14f)
    private val count = 32
}
