/*
 * On each observed invite value, puts a new click listener built from that value on the text view,
 * replacing the previous listener.
 */
package app.invitecode.binding

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

class ClickBindingObserver(val textView: TextView, private val view: View, val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null value or one of another type makes this cast throw.
                val inviteCode = value as InviteInfoDataWrapper
                // Observer mode 0 gives listener mode 1, which opens the detail route; any other
                // mode gives listener mode 0, which opens the share dialog.
                textView.setOnClickListener(InviteCodeClickListener(inviteCode, view, 1))
            }
            else -> {
                val inviteCode = value as InviteInfoDataWrapper
                textView.setOnClickListener(InviteCodeClickListener(inviteCode, view, 0))
            }
        }

    }
}
