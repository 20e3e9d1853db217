package app.salepage.mvp

import toolbox.ToolboxItem
import toolbox.ToolboxType

/**
 * The floating toolbox as its presenter drives it: the pin button shows the pinned item, the box
 * button opens the dialog of all items.
 */
interface ItemListView {
    fun showEmptyView()

    fun showItems(items: MutableList<ToolboxItem>)

    fun showLoading()

    fun hideLoading()

    fun openItemLink(url: String)

    fun showSelectedItem(type: ToolboxType, iconUrl: String?)
}
