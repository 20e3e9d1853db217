/*
 * One observer class serves several QtyLayout live values, and the mode given at construction
 * picks which layout callback receives each change.
 */
package app.productsku

import androidx.lifecycle.Observer
import com.torlanix.product.sku.QtyLayout
import productsku.SkuProperty

/**
 * 數量 Observe 事件
 */
internal class QtyObserver(private val layout: QtyLayout, private val mode: Int) : Observer<Any?> {

    companion object {

        const val MODE_SKU_CHANGE = 0

        const val MODE_MAX_QTY_CHANGE = 1

    }

    override fun onChanged(o: Any?) {
        when (mode) {
            MODE_SKU_CHANGE -> layout.onSelectedSkuChanged(o as SkuProperty?)

            // Ignores the emitted value and redraws the buttons for the current quantity.
            MODE_MAX_QTY_CHANGE -> {
                layout.updateButtons(layout.qty.value)
            }

            else -> {
                // Any other mode treats the emitted value as the new quantity.
                layout.onQtyChanged(o as Int?)
            }
        }
    }

}
