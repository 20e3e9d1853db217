/*
 * Contract for a navigation entry that can be highlighted, hidden, and reports its action.
 */
package app.customui.bar

import com.torlanix.data.model.customui.NavigationAction

interface CustomNavigationItem {

    fun setIconActive(active: Boolean)

    fun hide()

    val action: NavigationAction
}
