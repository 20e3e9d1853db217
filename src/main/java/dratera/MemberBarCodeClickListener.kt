/*
 * Routes a MemberBarCodeDialogFragment button click to its optional action listener and dismisses
 * the dialog.
 */
package dratera

import android.view.View
import com.torlanix.brivanor.dratera.MemberBarCodeDialogFragment

class MemberBarCodeClickListener(
    private val dialog: MemberBarCodeDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Action 0 confirms; any other value cancels.
        when (action) {
            0 -> {
                // On confirm the dialog is dismissed before the listener runs, the reverse of the
                // cancel branch.
                dialog.dismiss()
                dialog.actionListener?.onConfirm()
            }
            else -> {
                dialog.actionListener?.onCancel()
                dialog.dismiss()
            }
        }
    }
}
