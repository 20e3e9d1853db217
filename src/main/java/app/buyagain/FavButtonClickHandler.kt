/*
 * Click listener that toggles the card's favorite button, whichever view was actually clicked.
 */
package app.buyagain

import android.view.View
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

internal class FavButtonClickHandler(
    private val productCard: CmsBuyAgainProductCardComponentView
) : (View) -> Unit {
    override fun invoke(it: View) {
        productCard.addToFavButton.toggle()
    }
}
