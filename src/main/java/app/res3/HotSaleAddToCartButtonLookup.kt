/*
 * Finds the add-to-cart view in a hot sale ranking card's root on each call, giving null when it
 * is absent.
 */
package app.res3

import android.view.View
import app.resources.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class HotSaleAddToCartButtonLookup(private val view: HotSaleRankingProductCardView) :
    () -> View? {
    override fun invoke() = view.root.findViewById<View>(ViewIds.product_card_add_to_shopping_cart)
}
