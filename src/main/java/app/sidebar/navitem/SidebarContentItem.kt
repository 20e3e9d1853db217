/*
 * Closed set of sidebar content entries, each exposing a title, a display style, analytics data
 * and the action taken when tapped. ActivityContentItem navigates to an activity destination and
 * never has children. CustomUrlContentItem opens its url as a custom link and carries a level and
 * a child flag. Exhaustive when expressions over this sealed class need no else branch.
 */
package app.sidebar.navitem

import app.navigation.NavigationDestination
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo

sealed class SidebarContentItem {

    abstract val sidebarTitle: String

    abstract val isFirstChild: Boolean

    internal abstract val analyticsInfo: SidebarItemAnalyticsInfo

    internal abstract val displayType: DisplayType

    internal abstract val action: SidebarAction

    internal abstract val hasChild: Boolean

    internal abstract val idText: String?

    data class ActivityContentItem(
        override val sidebarTitle: String,
        private val activityId: Int,
        override val isFirstChild: Boolean,
        override val analyticsInfo: SidebarItemAnalyticsInfo,
        override val displayType: DisplayType = DisplayType.Text,
    ) : SidebarContentItem() {

        // The getter builds a new action object on each read.
        override val action: SidebarAction
            get() = SidebarAction.NavAction(NavigationDestination.ActivityDestination(activityId))

        override val hasChild: Boolean
            get() = false

        // Gives the activity id as decimal text, for example 42 becomes "42"; URL items return
        // null instead.
        override val idText: String
            get() = "$activityId"
    }

    data class CustomUrlContentItem(
        override val sidebarTitle: String,
        private val url: String,
        val level: Int,
        override val hasChild: Boolean,
        override val isFirstChild: Boolean,
        override val analyticsInfo: SidebarItemAnalyticsInfo,
        override val displayType: DisplayType = DisplayType.Text,
    ) : SidebarContentItem() {

        override val action: SidebarAction
            get() = SidebarAction.CustomLinkAction(url)

        override val idText: String?
            get() = null
    }
}
