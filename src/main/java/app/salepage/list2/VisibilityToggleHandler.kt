/*
 * Shows the view when true; when false, sets it to GONE so it also gives up its layout space.
 */
package app.salepage.list2

import android.view.View

class VisibilityToggleHandler(private val view: View) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}
