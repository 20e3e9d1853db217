/*
 * Looks up the add-to-cart button inside the given card's content view by its id each time it is
 * invoked.
 */
package unnamed

import android.view.View
import app.resources.ViewIds

class AddToCartButtonLookup(cardView: GridListProductCardComponentView) : Function0<View?> {
    @JvmField
    val cardView: GridListProductCardComponentView
    override fun invoke(): View {
        return cardView.contentView.findViewById(ViewIds.product_card_add_to_shopping_cart)
    }

    init {
        this.cardView = cardView
    }
}
