/*
 * Builds sidebar entries from a title plus a destination, content type, share type or link data.
 * The nav, content and dialog builders each return a NormalItem whose action is repeated inside an
 * EmptyContent page holding a SidebarEmptyContentNavItem. Both levels share one analytics record,
 * labelled with the nav-menu category string and the item's title. The context supplies that
 * category string and is also read by SidebarItemListBuilder.
 */
package app.navigation2

import android.content.Context
import app.config.AppConfig
import app.config2.ShopSectionType
import content.ContentType
import app.navigation.NavigationDestination
import app.navigation.NavigationDestination.InfoModuleDestination
import app.navigation.PageContent
import app.navigation.ShareType
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.resources.StringIds
import app.sidebar.navitem.SidebarContentItem
import app.sidebar.navitem.SidebarEmptyContentNavItem
import sidebar.SidebarItem

class SidebarItemCreator(val context: Context) {
    /**
     * Only the title is passed, so a header carries no action, page or analytics record from here.
     */
    fun createHeaderItem(title: String): SidebarItem =
        SidebarItem.SectionItem(sidebarTitle = title)

    /**
     * Both the row and its empty-content page get a NavAction to navType, and both share the one
     * analyticsInfo whose label is the title.
     */
    fun createNavItem(title: String, navType: NavigationDestination): SidebarItem {
        val analyticsInfo = SidebarItemAnalyticsInfo(
            context.getString(StringIds.fa_side_bar_nav_menu),
            null,
            title,
            null
        )
        return SidebarItem.NormalItem(
            sidebarTitle = title,
            action = SidebarAction.NavAction(navType),
            content = PageContent.EmptyContent(
                SidebarEmptyContentNavItem(
                    title = title,
                    action = SidebarAction.NavAction(navType),
                    analyticsInfo = analyticsInfo
                )
            ),
            analyticsInfo = analyticsInfo
        )
    }

    /**
     * Takes the title from the shop config's display name and routes the item to an
     * InfoModuleDestination carrying that name and the content type.
     */
    fun createContentItem(type: ContentType): SidebarItem {
        // Video, Article and Album each map to the ShopSectionType of the same name, and that
        // section's configured name becomes both the title and the analytics label.
        val name = when (type) {
            ContentType.Video -> AppConfig.getEnumDisplayName(ShopSectionType.Video)
            ContentType.Article -> AppConfig.getEnumDisplayName(ShopSectionType.Article)
            ContentType.Album -> AppConfig.getEnumDisplayName(ShopSectionType.Album)
            else -> ""
        }

        val analyticsInfo = SidebarItemAnalyticsInfo(
            context.getString(StringIds.fa_side_bar_nav_menu),
            null,
            name,
            null
        )
        // Two equal InfoModuleDestination values are built, one for the row's action and one for
        // the nested page's action.
        return SidebarItem.NormalItem(
            sidebarTitle = name,
            action = SidebarAction.NavAction(
                InfoModuleDestination(
                    title = name,
                    type = type
                )
            ),
            content = PageContent.EmptyContent(
                SidebarEmptyContentNavItem(
                    title = name,
                    action = SidebarAction.NavAction(
                        InfoModuleDestination(
                            title = name,
                            type = type
                        )
                    ),
                    analyticsInfo = analyticsInfo
                )
            ),
            analyticsInfo = analyticsInfo
        )
    }

    /**
     * Same shape as createNavItem, but both actions are DialogAction(dialogType), so the row
     * carries a share type rather than a destination.
     */
    fun createDialogItem(title: String, dialogType: ShareType): SidebarItem {
        val analyticsInfo = SidebarItemAnalyticsInfo(
            context.getString(StringIds.fa_side_bar_nav_menu),
            null,
            title,
            null
        )
        return SidebarItem.NormalItem(
            sidebarTitle = title,
            action = SidebarAction.DialogAction(dialogType),
            content = PageContent.EmptyContent(SidebarEmptyContentNavItem(
                title = title,
                action = SidebarAction.DialogAction(dialogType),
                analyticsInfo = analyticsInfo
            )),
            analyticsInfo = analyticsInfo
        )
    }

    /**
     * Wraps the values as given; categoryIdx is the item's level in the link tree.
     */
    fun createDataItem(
        title: String,
        url: String,
        categoryIdx: Int,
        isHaveChild: Boolean,
        isFirstChild: Boolean,
        analyticsInfo: SidebarItemAnalyticsInfo
    ): SidebarContentItem {
        // Unlike the other builders, this returns a SidebarContentItem with the caller's analytics
        // record and no action or nested page.
        return SidebarContentItem.CustomUrlContentItem(
            sidebarTitle = title,
            url = url,
            level = categoryIdx,
            hasChild = isHaveChild,
            isFirstChild = isFirstChild,
            analyticsInfo = analyticsInfo
        )
    }
}
