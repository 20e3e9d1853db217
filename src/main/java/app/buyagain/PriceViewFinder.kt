/*
 * Function object that looks up the price TextView by id inside the buy-again card's root whenever
 * it is invoked.
 */
package app.buyagain

import android.widget.TextView
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import app.resources.ViewIds

internal class PriceViewFinder(private val productCard: CmsBuyAgainProductCardComponentView) :
    () -> TextView {
    override fun invoke(): TextView {
        return productCard.root.findViewById(ViewIds.product_card_price)
    }
}
