package cartitem

import android.app.Activity
import cart.salepage.SalePageSlot

/**
 * The buy-extra row of the cart list (view type 15), shown after the summary row.
 */
class BuyExtraItem(private val activity: Activity?) : SalePageSlot {

    override fun getCount() = 15

    /**
     * 14dp of spacing above the row.
     */
    override fun getPosition(): Int = topSpacing(activity)
}

internal fun topSpacing(activity: Activity?): Int =
    ((activity?.resources?.displayMetrics?.density ?: 0f) * 14f).toInt()
