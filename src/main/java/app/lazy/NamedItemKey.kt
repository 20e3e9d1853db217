/*
 * Key for a SidebarItem: its actionText, else its index as text.
 */
package app.lazy

import sidebar.SidebarItem

internal object NamedItemKey : (Int, SidebarItem) -> Any {
    override fun invoke(index: Int, item: SidebarItem): Any = item.actionText ?: index.toString()
}
