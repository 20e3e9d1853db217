/*
 * Routes a click in the entry dialog to one of its two callbacks, chosen by an action code fixed
 * at construction.
 */
package evlalin.view

import android.view.View
import com.torlanix.brivanor.evlalin.LineBindingEntryDialogFragment

internal class EntryDialogClickListener(
    private val dialog: LineBindingEntryDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Only 0 confirms; every other code, including negative ones, closes. A null callback
            // makes the click do nothing.
            0 -> dialog.onConfirmCallback?.invoke()
            else -> dialog.onCloseCallback?.invoke()
        }
    }
}
