package melnolor

import android.content.DialogInterface
import app.shoppingcart.promotion.ShoppingCartAction
import com.torlanix.data.model.shoppingcart.v4.NextStepAlert
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorOrderInfoPopup

/**
 * A button of the server's next-step alert (index 0 the right one, 1 the left one): a Redirect
 * button opens its path, any other closes the dialog.
 */
class PopupButtonClickListener(
    private val popup: MelnoLorOrderInfoPopup,
    private val buttonAction: NextStepAlert.ButtonAction?,
    private val index: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        popup.handleRedirect(ShoppingCartAction.fromValue(buttonAction?.type), buttonAction?.path)
    }
}
