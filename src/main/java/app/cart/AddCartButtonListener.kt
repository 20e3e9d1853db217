/*
 * Connects add-to-cart button callbacks to the button's progress dialog and its add listener.
 * onBegin titles the dialog and shows it, and onResult dismisses it and then notifies the
 * listener, whatever the return code.
 */
package app.cart

import android.app.ProgressDialog
import app.resources.StringIds
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn
import com.torlanix.ui.AddShoppingCartButton

class AddCartButtonListener(private val cartButton: ShoppingCartAddShoppingCartBtn) :
    AddShoppingCartButton.AddShoppingCartListener() {

    override fun onResult(returnCode: ReturnCode?) {
        // The dialog is dismissed only if it exists and is showing, but the add listener is called
        // either way.
        if (cartButton.progressDialog != null && cartButton.progressDialog?.isShowing == true) {
            cartButton.progressDialog?.dismiss()
        }
        cartButton.onAddShoppingCartListener?.onAdd()
    }

    override fun onBegin() {
        // The dialog is shown only when it exists and is not already showing, so a repeated begin
        // does not reset it.
        if (cartButton.progressDialog != null && cartButton.progressDialog?.isShowing == false) {
            cartButton.progressDialog?.setTitle(StringIds.add_cart_data_processing)
            cartButton.progressDialog?.show()
        }
    }
}
