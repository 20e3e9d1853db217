package checksum

import android.content.DialogInterface

/**
 * OK of the refused-code message: closes it so the user can type the code again.
 */
object ChecksumInputDialogOptions : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
