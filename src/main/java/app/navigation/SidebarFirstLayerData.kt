/*
 * Holds the first sidebar layer's items and which one is selected.
 */
package app.navigation

import sidebar.SidebarItem

data class SidebarFirstLayerData(
    val itemList: List<SidebarItem> = emptyList(),
    val selectedItem: SidebarItem.NormalItem? = null
) {
    /**
     * Returns false when nothing is selected or the index is out of range, since getOrNull returns
     * null there instead of throwing.
     */
    fun isSelected(index: Int): Boolean = selectedItem != null && itemList.getOrNull(index) == selectedItem
}
