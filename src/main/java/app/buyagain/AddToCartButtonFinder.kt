/*
 * Function object that looks up the add-to-cart view by id inside the buy-again card's root each
 * time it is invoked.
 */
package app.buyagain

import android.view.View
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import app.resources.ViewIds

internal class AddToCartButtonFinder(private val productCard: CmsBuyAgainProductCardComponentView) :
    () -> View {
    override fun invoke(): View {
        return productCard.root.findViewById(ViewIds.product_card_add_to_shopping_cart)
    }
}
