/*
 * Feeds the delivery-times field into the layout's periodTimes value. An empty or unparsable field
 * falls back to 2, and no range is enforced here.
 */
package app.productsku

import android.text.Editable
import android.text.TextWatcher
import com.torlanix.product.sku.RegularOrderTimesLayout

/**
 * 配送次數/期數輸入框內容監聽事件
 */
internal class RegularOrderTimesTextWatcher(private val layout: RegularOrderTimesLayout) :
    TextWatcher {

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
        // Empty text posts the default of 2 and sets fromUserInput.
        if (s.isEmpty()) {
            fromUserInput = true
            layout.periodTimes.postValue(2)
            return
        }

        // remove prefix zero
        if (s.length > 1 && s.startsWith("0")) {
            // Strips one leading zero, so "03" becomes "3" when setText re-enters this watcher.
            layout.periodTimesEditTextLazy.value.setText(s.subSequence(1, s.length).toString())
        }

        // Text that is not a valid Int, such as an overlong number, falls back to 2.
        val times = s.toString().toIntOrNull() ?: 2

        layout.periodTimes.postValue(times)
    }

}
