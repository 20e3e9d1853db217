/*
 * Dialog button listener that, when pressed, asks the check-sale page fragment's presenter to
 * submit the checkout, passing on the action and the text of the confirm-dialog button it was
 * built with.
 */
package app.cart.promotion

import android.content.DialogInterface
import app.shoppingcart.promotion.AlertDialogInfo
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSaleButtonClickListener(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val buttonInfo: AlertDialogInfo.ConfirmDialogButton,
    private val code: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (code == 0) {
            fragment.presenter.submitCheckout(buttonInfo.action, buttonInfo.text)
        } else {
            fragment.presenter.submitCheckout(buttonInfo.action, buttonInfo.text)
        }
    }
}
