package app.login4

import android.content.DialogInterface

/**
 * OK of the LINE login error dialog: closes it, leaving the user on the login screen.
 */
object LineErrorDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
