/*
 * Returns the price text view from the card's content view, resolving it by id anew on every call.
 */
package unnamed

import android.widget.TextView
import app.resources.ViewIds

class PriceViewLookup(cardView: GridListProductCardComponentView) : Function0<TextView?> {
    @JvmField
    val cardView: GridListProductCardComponentView
    override fun invoke(): TextView {
        return cardView.contentView.findViewById(ViewIds.product_card_price)
    }

    init {
        this.cardView = cardView
    }
}
