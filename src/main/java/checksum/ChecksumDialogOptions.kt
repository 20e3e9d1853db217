package checksum

import android.content.DialogInterface

/**
 * OK of the verification code screen's error message: closes it.
 */
object ChecksumDialogOptions : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
