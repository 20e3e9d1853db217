/*
 * Looks up the favourite button's background constraint layout inside the card's content view by
 * id, searching again on every invocation.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds

class FavBackgroundLookup(cardView: GridListProductCardComponentView) : Function0<ConstraintLayout?> {
    @JvmField
    val cardView: GridListProductCardComponentView
    override fun invoke(): ConstraintLayout {
        return cardView.contentView.findViewById(ViewIds.product_card_fav_bg)
    }

    init {
        this.cardView = cardView
    }
}
