/*
 * Handles taps on the quantity plus and minus buttons of a QtyLayout, with the direction fixed by
 * the action code. Both directions need a selected SKU property first, or a choose-SKU toast is
 * shown instead.
 */
package app.productsku

import android.view.View
import com.torlanix.product.sku.QtyLayout

/**
 * 增加/減少數量
 */
internal class QtyButtonClickListener(
    private val qtyLayout: QtyLayout, private val action: Int
) : View.OnClickListener {

    companion object {

        const val ACTION_INCREASE = 0

    }

    override fun onClick(v: View?) {
        // Any action code other than ACTION_INCREASE counts as a decrease.
        if (action == ACTION_INCREASE) {
            if (qtyLayout.selectedSkuProperty.value == null) {
                qtyLayout.showChooseSkuToast()
                return
            }
            // At the limit the quantity stays unchanged; for example, qty 5 with maxQty 5 shows
            // the max-quantity toast.
            if (qtyLayout.qty.value < qtyLayout.maxQty.value) {
                qtyLayout.qty.postValue(qtyLayout.qty.value + 1)
            } else {
                qtyLayout.showMaxQtyToast(qtyLayout.maxQty.value)
            }
        } else {
            if (qtyLayout.selectedSkuProperty.value == null) {
                qtyLayout.showChooseSkuToast()
                return
            }
            // Decreasing stops silently at 1, and the value is set at once rather than posted.
            if (qtyLayout.qty.value > 1) {
                qtyLayout.qty.value = qtyLayout.qty.value - 1
            }
        }
    }

}
