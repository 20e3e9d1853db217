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
        // Level-2 items are checked before the display type, so they always render as divider text
        // whatever their type.
        val item = items[i]
        when {
            item.level == 2 -> SidebarTextContentItem(
                text = item.sidebarTitle,
                isDivider = true,
                modifier = layoutWithOffset(Modifier, spacing * 2),
                isParent = item.hasChild,
                isFirstParent = item.isFirstChild,
                onClick = ItemActionInvoker(itemContent, item)
            )
            else -> when (item.displayType) {
                // Image items get no offset modifier here, unlike the text variants.
                DisplayType.Image -> SidebarImageContentItem(
                    item,
                    itemContent,
                )
                DisplayType.Text -> SidebarTextContentItem(
                    text = item.sidebarTitle,
                    isDivider = false,
                    modifier = layoutWithOffset(Modifier, spacing * 2),
                    isParent = item.hasChild,
                    isFirstParent = item.isFirstChild,
                    onClick = ItemClickInvoker(
                        itemContent,
                        item
                    )
                )
                else -> { }
            }
        }

    }
}
