package app.category.tagcard

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.ui.SmallListProductCardComponentView
import app.resources.ViewIds

/**
 * Looks up the favorite button of a small list product card.
 */
class SmallListProductFavButtonFinder(
    private val smallProductCardView: SmallListProductCardComponentView,
) : () -> FavoriteButton {
    override fun invoke(): FavoriteButton {
        return smallProductCardView.root.findViewById(ViewIds.product_card_fav_button)
    }
}
