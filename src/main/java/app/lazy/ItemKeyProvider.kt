/*
 * Maps a list index to the type of the SidebarItem there.
 */
package app.lazy

import sidebar.SidebarItem

internal class ItemKeyProvider(
    private val items: List<SidebarItem>
) : (Int) -> Any {
    override fun invoke(index: Int) = items[index].type
}
