package app.menu.close

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import app.menu.MenuItemWrapper
import app.res.ViewIds
import com.torlanix.base.menu.closeview.CloseActionProvider

/**
 * Wraps the close MenuItem; the provider is null unless it is a CloseActionProvider.
 */
class CloseMenuItemWrapper(override val menuItem: MenuItem) : MenuItemWrapper {

    override val actionProvider: ActionProvider?
        get() = MenuItemCompat.getActionProvider(menuItem) as? CloseActionProvider

    /**
     * Null until the action view has been created.
     */
    override val icon: View?
        get() = menuItem.actionView?.findViewById(ViewIds.action_view_close_icon)
}
