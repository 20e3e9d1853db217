/*
 * A slot that reports 30 from getCount and a 14 dp spacing, converted to pixels, from getPosition.
 */
package td

import app.backinstock.DensityUtils
import cart.salepage.SalePageSlot

class PromotionHeader : SalePageSlot {
    private val spacing: Int = DensityUtils.dpToPx(14f)

    override fun getCount(): Int = 30

    override fun getPosition(): Int = spacing
}
