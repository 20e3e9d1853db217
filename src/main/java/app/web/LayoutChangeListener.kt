package app.web

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Hides [bottomNavigationView] while the soft keyboard covers part of the window (the visible
 * frame is more than a quarter shorter than the screen) and gives it back the visibility it had
 * once the keyboard is gone.
 */
class LayoutChangeListener(
    private val activity: Activity,
    private val bottomNavigationView: View?
) : View.OnLayoutChangeListener {

    private var hiddenVisibility: Int? = null

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val navigationView = bottomNavigationView ?: return
        val rootView = activity.window.decorView
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val isKeyboardShown = rootView.height - visible.height() > rootView.height / 4
        if (isKeyboardShown) {
            if (hiddenVisibility == null) {
                hiddenVisibility = navigationView.visibility
                navigationView.visibility = View.GONE
            }
        } else {
            hiddenVisibility?.let { navigationView.visibility = it }
            hiddenVisibility = null
        }
    }
}
