package cartitem

import android.app.Activity
import cart.salepage.SalePageSlot

/**
 * The buy-extra row of the cart list for a cart under the purchase threshold (view type 16).
 */
class ThresholdBuyExtraItem(private val activity: Activity?) : SalePageSlot {

    override fun getCount() = 16

    /**
     * 14dp of spacing above the row.
     */
    override fun getPosition(): Int = topSpacing(activity)
}
