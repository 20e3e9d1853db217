/*
 * Creates reload, share and close menu items through MenuItemFactory, points each item's action
 * provider at one shared listener, and toggles the items' visibility. The casts in init expect the
 * factory to attach providers of the matching types; any other provider type makes construction
 * throw ClassCastException.
 */
package menu

import android.app.Activity
import android.view.Menu
import app.menu.MenuItemFactory
import app.menu.MenuItemWrapper
import com.torlanix.base.menu.MenuItemType
import com.torlanix.base.menu.closeview.CloseActionProvider
import com.torlanix.base.menu.reloadview.ReloadActionProvider
import com.torlanix.base.menu.shareview.ShareActionProvider

class MenuItemsController(activity: Activity, menu: Menu, listener: MenuEventAdapter) {

    private val reloadItem: MenuItemWrapper = MenuItemFactory.create(activity, menu, MenuItemType.Reload)
    private val shareItem: MenuItemWrapper = MenuItemFactory.create(activity, menu, MenuItemType.Share)
    private val closeItem: MenuItemWrapper = MenuItemFactory.create(activity, menu, MenuItemType.Close)

    init {
        val shareActionProvider = shareItem.actionProvider as ShareActionProvider
        val reloadActionProvider = reloadItem.actionProvider as ReloadActionProvider
        val closeActionProvider = closeItem.actionProvider as CloseActionProvider

        shareActionProvider.listener = listener
        reloadActionProvider.listener = listener
        closeActionProvider.listener = listener

        // Starts with reload and close shown and share hidden; callers can change this later.
        setItemsVisible(true, false, true)
    }

    /**
     * The arguments go in the order reload, share, close, and each one sets only its own item's
     * visibility.
     */
    fun setItemsVisible(reloadVisible: Boolean,
                        shareVisible: Boolean,
                        closeVisible: Boolean) {
        reloadItem.menuItem.isVisible = reloadVisible
        shareItem.menuItem.isVisible = shareVisible
        closeItem.menuItem.isVisible = closeVisible
    }
}
