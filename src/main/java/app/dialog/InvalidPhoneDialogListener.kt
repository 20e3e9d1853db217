/*
 * Button listener for the invalid phone number message; its click does nothing.
 */
package app.dialog

import android.content.DialogInterface

object InvalidPhoneDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {}
}
