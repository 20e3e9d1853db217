/*
 * transformCategoryToMenu reads the CMS switches from sidebarInfo and appends three groups in a
 * fixed order: category rows, then the single activities row, then custom link rows. Category rows
 * are built through categoryRow and navItem, and link rows through customLinkRow and contentItem.
 * A row whose children list is non-empty gets a parent action and a grid or text page. A row with
 * no children acts directly and shows an empty-content placeholder. The processor keeps no state
 * between calls.
 */
package app.navigation2

import app.navigation.NavigationDestination
import app.navigation.PageContent
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.res2.AppContextHolder
import app.resources.StringIds
import app.sidebar.navitem.DisplayType
import app.sidebar.navitem.SidebarCategoryNavItem
import app.sidebar.navitem.SidebarContentItem
import app.sidebar.navitem.SidebarEmptyContentNavItem
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel
import sidebar.SidebarItem
import sidebar2.SidebarDataImpl

/**
 * Turns the sidebar answer into the first-layer rows of the multi-layer sidebar: one row per shop
 * category (its sub categories as the content grid), the activities row and the custom link rows,
 * each group shown only when the CMS switches it on.
 */
class SidebarMenuProcessor {

    fun transformCategoryToMenu(data: SidebarDataImpl): List<SidebarItem> {
        val context = AppContextHolder.getAppContext()
        val items = mutableListOf<SidebarItem>()
        val info = data.sidebarInfo

        // A missing sidebarInfo or switch counts as on here (null != false), so categories show by
        // default; a null category list adds no rows.
        if (info?.categoryMenuSwitch?.isTurnOn != false) {
            val analyticsCategory = context.getString(StringIds.fa_side_bar_category)
            data.categories?.forEach { items.add(categoryRow(it, analyticsCategory)) }
        }

        val activities = data.activities.orEmpty()
        // Activities follow the same default-on rule, but an empty list adds no row at all.
        if (info?.activityMenuSwitch?.isTurnOn != false && activities.isNotEmpty()) {
            val title = info?.activityMenu?.title ?: context.getString(StringIds.sidebar_section_activity_and_promotion)
            // The row's content type reuses the category analytics string; the title comes from
            // the CMS or falls back to the string resource.
            val analytics = SidebarItemAnalyticsInfo(context.getString(StringIds.fa_side_bar_category), null, title, null)
            // Only index 0 is flagged as first child; a missing activityId becomes 0 and a missing
            // name becomes empty.
            val contentList = activities.mapIndexed { index, activity ->
                SidebarContentItem.ActivityContentItem(
                    sidebarTitle = activity.activityName.orEmpty(),
                    activityId = activity.activityId ?: 0,
                    isFirstChild = index == 0,
                    analyticsInfo = SidebarItemAnalyticsInfo(analytics.contentType, null, activity.activityName.orEmpty(), null),
                )
            }
            items.add(
                SidebarItem.NormalItem(
                    sidebarTitle = title,
                    action = SidebarAction.ParentAction(contentList),
                    content = PageContent.TextContent(contentList),
                    analyticsInfo = analytics,
                )
            )
        }

        val customMenu = info?.customLinkListMenu
        // Unlike the other groups, custom links show only when the switch is explicitly true (null
        // counts as off) and the first level is non-empty.
        if (info?.customLinkListMenuSwitch?.isTurnOn == true && !customMenu?.customSideBarFirstLevel.isNullOrEmpty()) {
            // A section header is added only when the title text is non-empty.
            customMenu?.title?.text?.takeIf { it.isNotEmpty() }?.let { items.add(SidebarItem.SectionItem(it)) }
            val analyticsCategory = context.getString(StringIds.fa_side_bar_custom_menu_layer_one)
            val defaultTitle = context.getString(StringIds.sidebar_item_custom_default)
            customMenu?.customSideBarFirstLevel?.forEach { items.add(customLinkRow(it, analyticsCategory, defaultTitle)) }
        }
        // The list order is the display order: categories, activities, custom links.
        return items
    }

    private fun categoryRow(category: Category, analyticsCategory: String): SidebarItem {
        val name = category.name.orEmpty()
        val analytics = SidebarItemAnalyticsInfo(analyticsCategory, category.categoryId.toString(), name, null)
        val destination = SidebarAction.NavAction(NavigationDestination.CategoryDestination(category.categoryId))
        val children = category.childList.orEmpty()
        // Each sub category is a full-width title followed by its own sub categories as tiles.
        val grid = children.flatMap { child ->
            val grandChildren = child.childList.orEmpty()
            // For example, child A with grandchildren X and Y flattens to [A level 2, hasChild,
            // first], [X level 3, first], [Y level 3, spacer]. A child without grandchildren
            // yields one level-2 item with hasChild false.
            listOf(navItem(child, 2, grandChildren.isNotEmpty(), true, analyticsCategory)) +
                grandChildren.mapIndexed { index, grandChild ->
                    navItem(grandChild, 3, false, index == 0, analyticsCategory, shouldAddSpacer = index == grandChildren.lastIndex)
                }
        }
        // With no sub categories the row navigates straight to the category and shows a
        // placeholder; otherwise tapping opens the grid.
        return SidebarItem.NormalItem(
            sidebarTitle = name,
            action = if (grid.isEmpty()) destination else SidebarAction.CategoryParentAction(grid),
            content = if (grid.isEmpty()) {
                PageContent.EmptyContent(SidebarEmptyContentNavItem(name, destination, analytics))
            } else {
                PageContent.GridContent(grid)
            },
            analyticsInfo = analytics,
        )
    }

    /**
     * The display type is Image only when the category's displayType string equals the enum name
     * exactly; any other value, null included, gives Text.
     */
    private fun navItem(
        category: Category,
        level: Int,
        hasChild: Boolean,
        isFirstChild: Boolean,
        analyticsCategory: String,
        shouldAddSpacer: Boolean = false,
    ) = SidebarCategoryNavItem(
        sidebarTitle = category.name.orEmpty(),
        categoryId = category.categoryId,
        level = level,
        picUrl = category.picUrl,
        displayType = if (category.displayType == DisplayType.Image.name) DisplayType.Image else DisplayType.Text,
        analyticsInfo = SidebarItemAnalyticsInfo(analyticsCategory, category.categoryId.toString(), category.name.orEmpty(), null),
        hasChild = hasChild,
        isFirstChild = isFirstChild,
        shouldAddSpacer = shouldAddSpacer,
    )

    private fun customLinkRow(link: CustomSideBarFirstLevel, analyticsCategory: String, defaultTitle: String): SidebarItem {
        // A null or empty text falls back to the default title.
        val title = link.text?.takeIf { it.isNotEmpty() } ?: defaultTitle
        // The analytics keep the raw link URL, which may be null.
        val analytics = SidebarItemAnalyticsInfo(analyticsCategory, null, title, link.linkUrl)
        // This is the same two-level flattening as for categories, but without spacers.
        val contentList = link.childList.orEmpty().flatMap { child ->
            val grandChildren = child.childList.orEmpty()
            listOf(contentItem(child, 2, grandChildren.isNotEmpty(), true, analyticsCategory, defaultTitle)) +
                grandChildren.mapIndexed { index, grandChild ->
                    contentItem(grandChild, 3, false, index == 0, analyticsCategory, defaultTitle)
                }
        }
        // A null link URL becomes an empty string.
        val linkAction = SidebarAction.CustomLinkAction(link.linkUrl.orEmpty())
        // Custom link rows are marked as not pre-selectable.
        return SidebarItem.NormalItem(
            sidebarTitle = title,
            action = if (contentList.isEmpty()) linkAction else SidebarAction.ParentAction(contentList),
            content = if (contentList.isEmpty()) {
                PageContent.EmptyContent(SidebarEmptyContentNavItem(title, linkAction, analytics))
            } else {
                PageContent.TextContent(contentList)
            },
            canBePreSelected = false,
            analyticsInfo = analytics,
        )
    }

    /**
     * The shown title falls back to defaultTitle, but the analytics title uses the raw text, so it
     * can be empty while the row shows the default.
     */
    private fun contentItem(
        link: CustomSideBarFirstLevel,
        level: Int,
        hasChild: Boolean,
        isFirstChild: Boolean,
        analyticsCategory: String,
        defaultTitle: String,
    ) = SidebarContentItem.CustomUrlContentItem(
        sidebarTitle = link.text?.takeIf { it.isNotEmpty() } ?: defaultTitle,
        url = link.linkUrl.orEmpty(),
        level = level,
        hasChild = hasChild,
        isFirstChild = isFirstChild,
        analyticsInfo = SidebarItemAnalyticsInfo(analyticsCategory, null, link.text.orEmpty(), link.linkUrl),
    )
}
