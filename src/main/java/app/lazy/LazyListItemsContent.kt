/*
 * Renders one lazy-list row by index as a text item. It picks the row's nesting level and click
 * callback from the item's subtype.
 */
package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.sidebar.navitem.SidebarContentItem

internal class LazyListItemsContent(
    private val items: List<SidebarContentItem>,
    private val itemContent: (SidebarAction, SidebarItemAnalyticsInfo) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // Both branches pass the click to a wrapper that forwards item.action and
        // item.analyticsInfo to itemContent.
        val item = items[i]
        // Custom-URL rows take their level and child flags from the item. Activity rows are always
        // second level with no child. Any other subtype renders nothing.
        when (item) {
            is SidebarContentItem.CustomUrlContentItem -> SidebarTextContentItem(
                itemTitle = item.sidebarTitle,
                isSecondLevel = item.level == 2,
                hasChild = item.hasChild,
                isFirstChild = item.isFirstChild,
                onClickItem = SelectionAction(itemContent, item),
            )
            is SidebarContentItem.ActivityContentItem -> SidebarTextContentItem(
                itemTitle = item.sidebarTitle,
                isSecondLevel = true,
                hasChild = false,
                isFirstChild = item.isFirstChild,
                onClickItem = ActionInvoker(itemContent, item)
            )
        }
    }
}
