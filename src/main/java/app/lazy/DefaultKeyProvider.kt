/*
 * Key for a content item: its idText, else its index as text.
 */
package app.lazy

import app.sidebar.navitem.SidebarContentItem

internal object DefaultKeyProvider : (Int, SidebarContentItem) -> Any {
    override fun invoke(index: Int, item: SidebarContentItem): Any = item.idText ?: index.toString()
}
