package melnolor

import android.view.View
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel.ResultAction

/**
 * The popup's buttons: 0 edit (the order is changed in the shopping cart), 1 confirm (picks the
 * retail store), 2 checkout, 3 close.
 */
class PopupViewClickListener(
    private val popup: MelnoLorOrderInfoPopup,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> popup.handleEvent(ResultAction.GoToShoppingCart)
            1 -> popup.handleEvent(ResultAction.SelectRetailStore)
            2 -> popup.handleEvent(ResultAction.Checkout)
            else -> popup.handleEvent(ResultAction.DismissPopup)
        }
    }
}
