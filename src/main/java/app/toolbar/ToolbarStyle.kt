package app.toolbar

import androidx.appcompat.widget.Toolbar

/**
 * Gives a toolbar the app's look when it becomes a screen's action bar.
 */
interface ToolbarStyle {
    fun styleToolbar(toolbar: Toolbar)
}
