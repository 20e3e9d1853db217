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
        val item = items[i]
        // Only two subtypes are matched. Activity items are always dividers and never parents.
        when (item) {
            is SidebarContentItem.CustomUrlContentItem -> SidebarTextContentItem(
                text = item.getSidebarTitle(),
                isDivider = item.level == 2,
                isParent = item.hasChild(),
                isFirstParent = item.isFirstChild(),
                onClick = SelectionAction(itemContent, item),
            )
            is SidebarContentItem.ActivityContentItem -> SidebarTextContentItem(
                text = item.getSidebarTitle(),
                isDivider = true,
                isParent = false,
                isFirstParent = item.isFirstChild(),
                onClick = ActionInvoker(itemContent, item)
            )
        }
    }
}
