/*
 * Routes a DrateRaDialogFragment button click to the dialog's optional action listener, then
 * dismisses the dialog.
 */
package dratera

import android.view.View
import com.torlanix.brivanor.dratera.DrateRaDialogFragment

class DrateRaClickListener(
    private val dialog: DrateRaDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 means confirm; any other value, including negatives, falls through to cancel.
        when (action) {
            0 -> {
                // Safe call: with no listener set, the click still dismisses.
                dialog.actionListener?.onConfirm()
                dialog.dismiss()
            }
            else -> {
                dialog.actionListener?.onCancel()
                dialog.dismiss()
            }
        }
    }
}
