/*
 * Cancel listener for a check-sale dialog: on cancel it first hides the fragment's progress, then
 * has the fragment update its item using qty and maxPurchase.
 */
package app.cart.promotion

import android.content.DialogInterface
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSaleCancelListener(val fragment: ShoppingCartCheckSalePageFragment, val qty: Int, val maxPurchase: Int) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        fragment.hideProgress()
        fragment.notifyItemByType(qty, maxPurchase)
    }
}
