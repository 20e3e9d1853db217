/*
 * Renders one row of a lazy list of sidebar items by index. Sections draw as headers, and normal
 * items draw as entries that send their action to onItemClick.
 */
package app.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.navigation.SidebarAction
import app.navigation.SidebarFirstLayerData
import sidebar.SidebarItem
import sidebar.SidebarItem.NormalItem
import sidebar.SidebarItem.SectionItem

class ItemsContentLambda(
    private val items: List<SidebarItem>,
    private val selection: SidebarFirstLayerData,
    private val onItemClick: (SidebarAction) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item: SidebarItem = items[index]
        // Only the section at index 0 hides its divider. Items of any other SidebarItem subtype
        // render nothing.
        if (item is SectionItem) {
            FirstLayerSection(
                title = item.sidebarTitle,
                hideDivider = index == 0
            )
        } else if (item is NormalItem) {
            // The entry is marked selected when it equals the selection's selectedItem.
            FirstLayerItem(
                selected = item == selection.selectedItem,
                item = item,
                onClick = { onItemClick(it.action) }
            )
        }
    }
}
