package app.category.tagcard

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.ui.ListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the favorite button of a list product card.
 */
class ListProductFavButtonFinder(
    private val productCardView: ListProductCardComponentView,
) : () -> FavoriteButton {

    override fun invoke(): FavoriteButton {
        return productCardView.root.findViewById(ViewIds.product_card_fav_button)
    }
}
