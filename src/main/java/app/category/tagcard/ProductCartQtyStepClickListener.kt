/*
 * Handles taps on a quantity control's step buttons. It reads the shown count, changes the
 * control's current quantity, notifies it and restarts its auto-dismiss.
 */
package app.category.tagcard

import android.view.View
import com.torlanix.category.ui.ProductCartQtyControlView
import app.resources.StringIds
import app.dialog3.showDefaultMessageDialog

class ProductCartQtyStepClickListener(
    private val qtyControlView: ProductCartQtyControlView,
    // 0 increases the quantity, any other value decreases it
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Empty or unparseable text counts as 0. At or above sellingQty it shows a dialog
                // instead of increasing; for example, a shown 5 with sellingQty 5 is blocked.
                val currentQty = qtyControlView.binding.productCartQty.text.toString().toIntOrNull() ?: 0
                if (currentQty >= qtyControlView.sellingQty) {
                    val context = qtyControlView.context
                    val message = qtyControlView.context.getString(StringIds.product_cart_qty_control_over_selling_qty_message)
                    showDefaultMessageDialog(context, message)
                } else {
                    qtyControlView.currentQty++
                    qtyControlView.notifyQtyChanged()
                }
                // Runs in both branches, so the countdown restarts even when the limit blocks the
                // increase.
                qtyControlView.startAutoDismiss()
            }
            else -> {
                val currentQty = qtyControlView.binding.productCartQty.text.toString().toIntOrNull() ?: 0
                if (currentQty > 0) {
                    qtyControlView.currentQty--
                    qtyControlView.notifyQtyChanged()
                    qtyControlView.startAutoDismiss()
                }
                // Checks the field, not the text, so reaching zero or already being at zero calls
                // dismissListener and collapses.
                if (qtyControlView.currentQty == 0) {
                    qtyControlView.dismissListener?.invoke()
                    qtyControlView.collapse()
                }
            }
        }
    }
}
