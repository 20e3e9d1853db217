package app.category.tagcard

import android.widget.TextView
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the price text of a small list product card.
 */
class SmallListProductPriceFinder(
    private val smallProductCardView: SmallListProductCardComponentView,
) : () -> TextView {

    override fun invoke(): TextView {
        return smallProductCardView.root.findViewById(ViewIds.product_card_price)
    }
}
