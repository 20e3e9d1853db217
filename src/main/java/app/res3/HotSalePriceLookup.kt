/*
 * Finds the price TextView in a hot sale ranking card's root on every call, giving null when it is
 * absent.
 */
package app.res3

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class HotSalePriceLookup(private val view: HotSaleRankingProductCardView) :
    () -> TextView? {
    override fun invoke() = view.root.findViewById<TextView>(ViewIds.product_card_price)
}
