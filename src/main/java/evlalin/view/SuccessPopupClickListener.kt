/*
 * Closes the success popup on click. Both branches dismiss, so the action code does not change the
 * outcome.
 */
package evlalin.view

import android.view.View
import com.torlanix.brivanor.evlalin.LineBindingSuccessPopup

class SuccessPopupClickListener(
    private val dialog: LineBindingSuccessPopup,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
