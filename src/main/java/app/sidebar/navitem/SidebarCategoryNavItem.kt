/*
 * Sidebar entry for a category at a nesting level. action is built once from categoryId and
 * navigates there; as a body property it is left out of equals and hashCode.
 */
package app.sidebar.navitem

import app.navigation.NavigationDestination
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo

data class SidebarCategoryNavItem(
    val sidebarTitle: String,
    val categoryId: Int,
    val level: Int,
    val picUrl: String?,
    val displayType: DisplayType,
    val analyticsInfo: SidebarItemAnalyticsInfo,
    val hasChild: Boolean,
    val isFirstChild: Boolean,
    val shouldAddSpacer: Boolean,
) {

    val action: SidebarAction = SidebarAction.NavAction(NavigationDestination.CategoryDestination(categoryId))
}
