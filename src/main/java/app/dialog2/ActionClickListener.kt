/*
 * Dialog button listener that runs onNext, casting action to AcceptAction when type is 0 and to
 * NextAction otherwise.
 */
package app.dialog2

import android.content.DialogInterface

internal class ActionClickListener(val action: DialogAction, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> (action as DialogAction.AcceptAction).onNext()
            else -> (action as DialogAction.NextAction).onNext()
        }
    }
}
