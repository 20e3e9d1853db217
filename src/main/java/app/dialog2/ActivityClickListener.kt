/*
 * Dialog button listener that runs onInterrupt, from AcceptAction when type is 0 and from
 * InterruptAction otherwise, then calls the activity's onBackPressed.
 */
package app.dialog2

import android.app.Activity
import android.content.DialogInterface

internal class ActivityClickListener(val action: DialogAction, val activity: Activity, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> (action as DialogAction.AcceptAction).onInterrupt()
            else -> (action as DialogAction.InterruptAction).onInterrupt()
        }
        activity.onBackPressed()
    }
}
