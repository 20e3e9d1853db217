/*
 * Creates the wrapper for one menu action: it inflates that action's menu resource into the given
 * Menu with the activity's menuInflater, finds the inflated item by its view id and wraps it in
 * the matching MenuItemWrapper class.
 */
package app.menu

import android.app.Activity
import android.view.Menu
import androidx.compose.runtime.internal.StabilityInferred
import app.res.ViewIds
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.searchview.PRODUCT_SHARE_MENU_RES_ID
import com.torlanix.base.menu.searchview.ProductShareMenuItem
import com.torlanix.base.menu.searchview.SHARE_MENU_RES_ID
import com.torlanix.base.menu.searchview.ShareMenuItem
import reload.menu.ReloadMenuIds
import reload.menu.ReloadMenuItem
import app.menu.close.CloseMenuIds
import app.menu.close.CloseMenuItemWrapper

@StabilityInferred(parameters = 0)
object MenuItemFactory {

    @JvmStatic
    fun create(activity: Activity, menu: Menu, menuItem: MenuAction): MenuItemWrapper {
        // The when is an expression with no else branch, so every MenuAction case needs its own
        // branch here; inflation comes first because the item's id only exists in menu after it.
        return when (menuItem) {
            MenuAction.ProductShare -> {
                activity.menuInflater.inflate(PRODUCT_SHARE_MENU_RES_ID, menu)
                ProductShareMenuItem(menuItem = menu.findItem(ViewIds.action_navi_product_share))
            }
            MenuAction.Share -> {
                activity.menuInflater.inflate(SHARE_MENU_RES_ID, menu)
                ShareMenuItem(menuItem = menu.findItem(ViewIds.action_navi_share))
            }
            MenuAction.Reload -> {
                activity.menuInflater.inflate(ReloadMenuIds.reloadMenuId, menu)
                ReloadMenuItem(menuItem = menu.findItem(ViewIds.action_navi_reload))
            }
            MenuAction.Close -> {
                activity.menuInflater.inflate(CloseMenuIds.closeMenuId, menu)
                CloseMenuItemWrapper(menuItem = menu.findItem(ViewIds.action_navi_close))
            }
        }
    }
}
