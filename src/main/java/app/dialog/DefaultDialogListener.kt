/*
 * Button listener whose click does nothing, leaving any closing to the dialog itself.
 */
package app.dialog

import android.content.DialogInterface

object DefaultDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {}
}
