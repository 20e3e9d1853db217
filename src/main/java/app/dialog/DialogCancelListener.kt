/*
 * Click listener that runs the given callback and then dismisses the dialog; both type values take
 * the same steps.
 */
package app.dialog

import android.content.DialogInterface

class DialogCancelListener(
    private val cancelCallback: () -> Unit,
    private val type: Int
) : DialogInterface.OnClickListener {
    /**
     * A null dialog makes the !! throw after the callback has already run.
     */
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                cancelCallback()
                dialogInterface!!.dismiss()
            }
            else -> {
                cancelCallback()
                dialogInterface!!.dismiss()
            }
        }
    }
}
