package app.category.tagcard

import android.view.View
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the add-to-cart view of a small list product card.
 */
class SmallListProductAddToCartFinder(
    private val smallProductCardView: SmallListProductCardComponentView,
) : () -> View {
    override fun invoke(): View {
        return smallProductCardView.root.findViewById(ViewIds.product_card_add_to_shopping_cart)
    }
}
