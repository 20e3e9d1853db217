/*
 * Function object that, on each invocation, finds the FavoriteButton by id inside the root of the
 * buy-again product card.
 */
package app.buyagain

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import app.resources.ViewIds

internal class FavButtonFinder(private val productCard: CmsBuyAgainProductCardComponentView) :
    () -> FavoriteButton {
    override fun invoke(): FavoriteButton {
        return productCard.root.findViewById(ViewIds.product_card_fav_button)
    }
}
