/*
 * Models sidebar rows as a closed set: section headers that carry only a title, and normal entries
 * that carry an action, page content and analytics data. Each subtype fixes its own type tag, so
 * code can branch on the enum as well as on the class.
 */
package sidebar

import app.navigation.PageContent
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo

sealed class SidebarItem {

    abstract val type: SidebarItemType

    abstract val actionText: String?

    data class SectionItem(val sidebarTitle: String) : SidebarItem() {

        override val type = SidebarItemType.Section

        override val actionText: String? = null
    }

    data class NormalItem(
        val sidebarTitle: String,
        val action: SidebarAction,
        val content: PageContent,
        val canBePreSelected: Boolean = true,
        val iconText: String? = null,
        val analyticsInfo: SidebarItemAnalyticsInfo,
    ) : SidebarItem() {

        override val type = SidebarItemType.Normal

        // Only navigation actions carry a text of their own
        override val actionText: String?
            get() = if (action is SidebarAction.NavAction) action.navType.routeName else null
    }
}
