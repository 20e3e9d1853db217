package app.category.tagcard

import android.widget.TextView
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the suggested price text of a small list product card.
 */
class SmallListProductSuggestPriceFinder(
    private val smallProductCardView: SmallListProductCardComponentView,
) : () -> TextView {

    override fun invoke(): TextView {
        return smallProductCardView.root.findViewById(ViewIds.product_card_suggest_price)
    }
}
