/*
 * Maps a list index to the displayType of the content item there. The index must be in range.
 */
package app.lazy

import app.sidebar.navitem.DisplayType
import app.sidebar.navitem.SidebarContentItem

internal class ItemIdProvider(
    private val items: List<SidebarContentItem>
) : (Int) -> DisplayType {
    override fun invoke(index: Int) = items[index].displayType
}
