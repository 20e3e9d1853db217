/*
 * Closes whatever dialog it is attached to, whichever button index is clicked.
 */
package app.reward

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
