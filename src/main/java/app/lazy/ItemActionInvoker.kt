/*
 * Binds one sidebar category item to an action callback, so calling it with no arguments passes
 * that item's action and analytics info.
 */
package app.lazy

import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.sidebar.navitem.SidebarCategoryNavItem

class ItemActionInvoker(
    private val onItemAction: (SidebarAction, SidebarItemAnalyticsInfo) -> Unit,
    private val item: SidebarCategoryNavItem
) : Function0<Unit> {
    override operator fun invoke() {
        onItemAction.invoke(item.action, item.analyticsInfo)
    }
}
