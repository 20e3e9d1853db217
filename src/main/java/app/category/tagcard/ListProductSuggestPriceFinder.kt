package app.category.tagcard

import android.widget.TextView
import com.torlanix.category.ui.ListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the suggested price text of a list product card.
 */
class ListProductSuggestPriceFinder(
    private val productCardView: ListProductCardComponentView,
) : () -> TextView {

    override fun invoke(): TextView {
        return productCardView.root.findViewById(ViewIds.product_card_suggest_price)
    }
}
