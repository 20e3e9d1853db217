/*
 * Click callback that passes the bound item's action and analytics info to the supplied handler
 * when invoked.
 */
package app.lazy

import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.sidebar.navitem.SidebarContentItem

internal class ActionInvoker(
    private val onAction: (SidebarAction, SidebarItemAnalyticsInfo) -> Unit,
    private val item: SidebarContentItem
) : () -> Unit {
    override fun invoke() = onAction(item.action, item.analyticsInfo)
}
