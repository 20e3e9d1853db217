/*
 * Maps a click on the result popup to its positive or negative callback, or to dismissal, by
 * action code.
 */
package evlalin.view

import android.view.View
import com.torlanix.brivanor.evlalin.LineBindingResultPopup

class ResultPopupClickListener(
    private val dialog: LineBindingResultPopup,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.onPositiveClick?.invoke()
            }
            1 -> {
                dialog.onNegativeClick?.invoke()
            }
            else -> {
                // Codes other than 0 and 1 dismiss without calling either callback; the callbacks
                // for 0 and 1 are not followed by a dismiss here.
                dialog.dismiss()
            }
        }
    }
}
