package app.menu.close

import app.res.MenuIds

/**
 * Gathers the close menu id in one place.
 */
object CloseMenuIds {
    val closeMenuId: Int = MenuIds.close_menu
}
