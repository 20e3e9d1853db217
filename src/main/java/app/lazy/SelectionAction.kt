/*
 * Click callback that sends the bound item's action and analytics info to the handler, the same
 * forwarding as ActionInvoker.
 */
package app.lazy

import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.sidebar.navitem.SidebarContentItem

internal class SelectionAction(
    private val onAction: (SidebarAction, SidebarItemAnalyticsInfo) -> Unit,
    private val item: SidebarContentItem
) : () -> Unit {
    override fun invoke() = onAction(item.action, item.analyticsInfo)
}
