/*
 * Hides the soft keyboard for the stored view when Enter is pressed down. It always returns false,
 * so every key event still reaches other handlers.
 */
package app.selectstore.pickuplist

import android.view.KeyEvent
import android.view.View
import app.download.hideKeyboard
import com.torlanix.px.selectstore.pickuplist.RetailStorePickupListFragment

internal class EnterKeyHideKeyboardListener(
    private val fragment: RetailStorePickupListFragment,
    private val view: View
) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        fragment.apply {
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Nothing happens when the fragment has no context, for example when it is
                // detached.
                context?.hideKeyboard(this@EnterKeyHideKeyboardListener.view)
            }
        }
        return false
    }
}
