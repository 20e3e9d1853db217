/*
 * Minimal sidebar entry with only a title, a caller-supplied action and analytics data.
 */
package app.sidebar.navitem

import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo

data class SidebarEmptyContentNavItem(
    val title: String,
    val action: SidebarAction,
    val analyticsInfo: SidebarItemAnalyticsInfo,
)
