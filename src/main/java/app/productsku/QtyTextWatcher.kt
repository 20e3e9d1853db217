/*
 * Keeps the layout's quantity in step with the quantity field and keeps the value between 1 and
 * maxQty. When isWatching is false, edits are ignored entirely, and fromUserInput is set when an
 * emptied field resets the quantity.
 */
package app.productsku

import android.text.Editable
import android.text.TextWatcher
import com.torlanix.product.sku.QtyLayout

/**
 * 數量輸入框內容監聽事件
 */
internal class QtyTextWatcher(private val layout: QtyLayout) : TextWatcher {

    var isWatching = true

    var fromUserInput = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (!isWatching) {
            return
        }

        // An empty field posts 1 but leaves the field text empty.
        if (s.isEmpty()) {
            fromUserInput = true
            layout.qty.postValue(1)
            return
        }

        // remove prefix zero
        if (s.length > 1 && s.startsWith("0")) {
            // This setText re-enters the watcher with the shortened text, so "05" is handled again
            // as "5".
            layout.qtyEditTextLazy.value.setText(s.subSequence(1, s.length).toString())
        }

        // Text that does not fit in an Int is treated as above the maximum and clamped below.
        var qty = s.toString().toIntOrNull() ?: Int.MAX_VALUE

        // For example, "0" becomes 1, and with maxQty 10, "25" becomes 10 and shows the max toast.
        if (qty < 1) {
            qty = 1
        } else if (qty > layout.maxQty.value) {
            qty = layout.maxQty.value
            layout.showMaxQtyToast(qty)
        }
        layout.qty.postValue(qty)
    }

}
