package app.salepage.mvp

import toolbox.ToolboxItem

/**
 * Loads the toolbox items and answers the toolbox buttons.
 */
interface ItemListPresenter {
    fun load()

    fun clear()

    /**
     * The pin button: opens the pinned item.
     */
    fun onPinClick()

    /**
     * The box button: shows all items, or keeps the box when there are none.
     */
    fun onBoxClick()

    fun onItemClick(item: ToolboxItem)
}
