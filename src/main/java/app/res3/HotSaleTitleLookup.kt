/*
 * Finds the title TextView in a hot sale ranking card's root on each call, giving null when it is
 * absent.
 */
package app.res3

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class HotSaleTitleLookup(private val productCardView: HotSaleRankingProductCardView) :
    () -> TextView? {
    override fun invoke() = productCardView.root.findViewById<TextView>(ViewIds.product_card_title)
}
