/*
 * Function object that, on each call, finds the favorite background ConstraintLayout by id within
 * the given buy-again card's root view.
 */
package app.buyagain

import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView
import app.resources.ViewIds

internal class FavBackgroundFinder(private val productCard: CmsBuyAgainProductCardComponentView) :
    () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        return productCard.root.findViewById(ViewIds.product_card_fav_bg)
    }
}
