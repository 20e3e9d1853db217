package reload.menu

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import com.torlanix.base.menu.reloadview.ReloadActionProvider

class MenuItemWrapper(override val menuItem: MenuItem) :
    com.torlanix.base.menu.MenuItemWrapper {

    /**
     * Null when the item's provider is missing or is not a ReloadActionProvider.
     */
    override val actionProvider: ActionProvider?
        get() = MenuItemCompat.getActionProvider(menuItem) as? ReloadActionProvider

    override val icon: View
        get() = menuItem.actionView!!.findViewById(ReloadMenuIds.reloadIconId)
}
