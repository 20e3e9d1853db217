package app.login.checksum

import android.content.DialogInterface

/**
 * Shared dialog button listeners.
 */
object ChecksumDialogListeners {
    /**
     * OK of an information dialog: closes it.
     */
    @JvmField
    val dialogClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
