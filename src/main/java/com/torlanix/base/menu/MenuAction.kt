package com.torlanix.base.menu

/**
 * The toolbar items MenuItemFactory can add: each inflates its own menu and action view.
 */
enum class MenuAction {
    ProductShare,
    Share,
    Reload,
    Close
}
