/*
 * Shared click listeners whose click behaviour depends on the type each was built with.
 */
package app.dialog

import android.content.DialogInterface

class DialogActionListener(private val type: Int) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        val phoneVerifyListener = DialogActionListener(0)
        @JvmField
        val checkoutDeliveryListener = DialogActionListener(1)
        @JvmField
        val storeAddressSelectListener = DialogActionListener(2)
    }

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (type) {
            // Types 0 and 1 leave the dialog untouched on click.
            0 -> Unit
            1 -> Unit
            else -> {
                // Of the shared instances only storeAddressSelectListener gets here; cancel,
                // unlike dismiss, also fires the dialog's cancel listener.
                dialogInterface!!.cancel()
            }
        }
    }
}
