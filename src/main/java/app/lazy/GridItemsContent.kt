/*
 * Renders one grid cell by index. It picks a text or image row for a sidebar category item and
 * wires the row's click to the given action handler.
 */
package app.lazy

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.sidebar.navitem.DisplayType
import app.sidebar.navitem.SidebarCategoryNavItem

internal class GridItemsContent(
    private val items: List<SidebarCategoryNavItem>,
    private val spacing: Dp,
    private val itemContent: (SidebarAction, SidebarItemAnalyticsInfo) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, i: Int) {
        // The list is indexed directly, so i must be within the bounds of items.
        val item = items[i]
        when {
            // Level-2 items are always drawn as second-level text, whatever their displayType.
            item.level == 2 -> SidebarTextContentItem(
                itemTitle = item.sidebarTitle,
                isSecondLevel = true,
                modifier = Modifier.layoutWithOffset((spacing * 2).value),
                hasChild = item.hasChild,
                isFirstChild = item.isFirstChild,
                onClickItem = ItemActionInvoker(itemContent, item)
            )
            else -> when (item.displayType) {
                // Image items get the raw handler and item rather than a prepared click callback.
                DisplayType.Image -> SidebarImageContentItem(
                    item,
                    itemContent,
                )
                // Top-level text rows use ItemClickInvoker, while level-2 rows use
                // ItemActionInvoker. Any display type other than Image or Text renders nothing.
                DisplayType.Text -> SidebarTextContentItem(
                    itemTitle = item.sidebarTitle,
                    isSecondLevel = false,
                    modifier = Modifier.layoutWithOffset((spacing * 2).value),
                    hasChild = item.hasChild,
                    isFirstChild = item.isFirstChild,
                    onClickItem = ItemClickInvoker(
                        itemContent,
                        item
                    )
                )
                else -> { }
            }
        }

    }
}
