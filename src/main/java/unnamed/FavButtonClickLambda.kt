/*
 * Click handler that ignores the clicked view and toggles the card's add-to-favourites button
 * instead.
 */
package unnamed

import android.view.View

class FavButtonClickLambda(cardView: GridListProductCardComponentView) : Function1<View, Unit> {
    @JvmField
    val cardView: GridListProductCardComponentView

    override fun invoke(view: View) {
        cardView.addToFavButton.toggle()
    }

    init {
        this.cardView = cardView
    }
}
