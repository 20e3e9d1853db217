/*
 * Describes what selecting a sidebar item does: open a link, navigate, show a dialog, call an API,
 * expand into children, or nothing. Being sealed, a `when` over it can cover every case without an
 * else branch.
 */
package app.navigation

import app.sidebar.navitem.SidebarCategoryNavItem
import app.sidebar.navitem.SidebarContentItem

sealed class SidebarAction {
    data class CustomLinkAction(val url: String) : SidebarAction()
    data class NavAction(val navType: NavigationDestination) : SidebarAction()
    data class DialogAction(val dialogType: ShareType) : SidebarAction()
    data class ApiTriggerAction(val apiType: RefereeType) : SidebarAction()
    /**
     * The two parent forms differ only in child type: category items here, content items in
     * ParentAction.
     */
    data class CategoryParentAction(val childList: List<SidebarCategoryNavItem>) : SidebarAction()
    data class ParentAction(val childList: List<SidebarContentItem>) : SidebarAction()
    object NoAction : SidebarAction()
}
