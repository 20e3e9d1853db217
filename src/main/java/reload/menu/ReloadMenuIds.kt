/*
 * Holds the resource ids of the reload menu entry and its icon view.
 */
package reload.menu

import app.res2.MenuResourceIds as MenuIds
import app.res.ViewIds

object ReloadMenuIds {
    val reloadMenuId: Int = MenuIds.reload_menu
    val reloadIconId: Int = ViewIds.action_view_reload_icon
}
