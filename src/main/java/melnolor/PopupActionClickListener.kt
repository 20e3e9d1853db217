package melnolor

import android.content.DialogInterface
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel.ResultAction

/**
 * The buttons of the popup's own dialogs: 0 OK (the popup stays), 1 go home, 2 choose another
 * payment (in the shopping cart).
 */
class PopupActionClickListener(
    private val popup: MelnoLorOrderInfoPopup,
    private val type: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> popup.handleEvent(ResultAction.Nothing)
            1 -> popup.handleEvent(ResultAction.GoToHome)
            else -> popup.handleEvent(ResultAction.GoToShoppingCart)
        }
    }
}
