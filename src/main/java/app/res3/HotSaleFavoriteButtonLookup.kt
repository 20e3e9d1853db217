/*
 * Finds the favorite button in a hot sale ranking card's root each time it is called, or null when
 * it is not there.
 */
package app.res3

import app.resources.ViewIds
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class HotSaleFavoriteButtonLookup(private val view: HotSaleRankingProductCardView) :
    () -> FavoriteButton? {
    override fun invoke() = view.root.findViewById<FavoriteButton>(ViewIds.product_card_fav_button)
}
