package app.category.tagcard

import android.view.View
import com.torlanix.category.ui.ListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the add-to-cart view of a list product card.
 */
class ListProductAddToCartFinder(
    private val productCardView: ListProductCardComponentView,
) : () -> View {

    override fun invoke(): View {
        return productCardView.root.findViewById(ViewIds.product_card_add_to_shopping_cart)
    }
}
