/*
 * Finds the card's favourite button in its content view by id; each invocation performs a fresh
 * findViewById with no caching.
 */
package unnamed

import app.resources.ViewIds
import com.torlanix.base.views.custom.FavoriteButton

class FavButtonLookup(cardView: GridListProductCardComponentView) : Function0<FavoriteButton?> {
    @JvmField
    val cardView: GridListProductCardComponentView
    override fun invoke(): FavoriteButton {
        return cardView.contentView.findViewById(ViewIds.product_card_fav_button)
    }

    init {
        this.cardView = cardView
    }
}
