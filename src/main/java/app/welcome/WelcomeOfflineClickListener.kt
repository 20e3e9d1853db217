/*
 * Click listener whose mode picks the action. Mode 0 runs the view's member-barcode listener, and
 * any other mode runs its reconnect listener. A null listener is skipped.
 */
package app.welcome

import android.view.View
import com.torlanix.main.WelcomeOfflineView

class WelcomeOfflineClickListener(
    private val view: WelcomeOfflineView,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                view.memberBarCodeListener?.invoke()
            }
            else -> {
                view.reconnectListener?.invoke()
            }
        }
    }
}
