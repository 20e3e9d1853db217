/*
 * Wraps a sidebar category item and a callback as a no-argument function; each call forwards the
 * item's action and analytics info.
 */
package app.lazy

import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.sidebar.navitem.SidebarCategoryNavItem

internal class ItemClickInvoker(
    private val onItemAction: (SidebarAction, SidebarItemAnalyticsInfo) -> Unit,
    private val item: SidebarCategoryNavItem
): Function0<Unit> {
    override operator fun invoke() {
        onItemAction.invoke(item.action, item.analyticsInfo)
    }
}
