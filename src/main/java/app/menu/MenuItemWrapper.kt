/*
 * Common view of a menu item with optional icon view and action provider.
 */
package app.menu

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider

interface MenuItemWrapper {
    val menuItem: MenuItem
    val icon: View?
    val actionProvider: ActionProvider?
}
