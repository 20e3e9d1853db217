/*
 * Wraps the reload MenuItem. actionProvider is non-null only when the item's provider is a
 * ReloadActionProvider, and icon looks up the reload icon inside the action view.
 */
package reload.menu

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import com.torlanix.base.menu.reloadview.ReloadActionProvider

class ReloadMenuItem(override val menuItem: MenuItem) :
    app.menu.MenuItemWrapper {

    override val actionProvider: ActionProvider?
        get() = MenuItemCompat.getActionProvider(menuItem) as? ReloadActionProvider

    override val icon: View?
        get() = menuItem.actionView!!.findViewById<View>(ReloadMenuIds.reloadIconId)
}
