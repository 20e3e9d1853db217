package ranking

import com.torlanix.base.views.custom.FavoriteButton
import app.resources.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

/**
 * Looks up the favourite button inside the ranking card's root view.
 */
internal class AddToFavButtonInitializer(private val productCard: HotSaleRankingProductCardView) : () -> FavoriteButton {
    override fun invoke(): FavoriteButton {
        return productCard.root.findViewById(ViewIds.product_card_fav_button)
    }
}
