package ranking

import android.view.View
import app.resources.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

/**
 * Looks up the add-to-cart button inside the ranking card's root view.
 */
internal class AddToShoppingCartButtonInitializer(private val productCard: HotSaleRankingProductCardView) : () -> View {
    override fun invoke(): View {
        return productCard.root.findViewById(ViewIds.product_card_add_to_shopping_cart)
    }
}
