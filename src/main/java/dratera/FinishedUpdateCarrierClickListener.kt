/*
 * Routes a FinishedUpdateDrateRaDialog button click to its optional action listener, then always
 * dismisses the dialog.
 */
package dratera

import android.view.View
import com.torlanix.brivanor.dratera.FinishedUpdateDrateRaDialog

class FinishedUpdateCarrierClickListener(
    private val dialog: FinishedUpdateDrateRaDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 confirms; every other value is treated as cancel.
        when (action) {
            0 -> {
                // Without a listener the notification is skipped, but dismissal still happens.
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
