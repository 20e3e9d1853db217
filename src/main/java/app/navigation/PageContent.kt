/*
 * Models the three kinds of page a sidebar selection can show: an empty placeholder, a list of
 * content items, or a grid of category items.
 */
package app.navigation

import app.sidebar.navitem.SidebarCategoryNavItem
import app.sidebar.navitem.SidebarContentItem
import app.sidebar.navitem.SidebarEmptyContentNavItem

sealed class PageContent {
    data class EmptyContent(val navItem: SidebarEmptyContentNavItem) : PageContent()
    data class TextContent(val contentList: List<SidebarContentItem>) : PageContent()
    data class GridContent(val contentList: List<SidebarCategoryNavItem>) : PageContent()
}
