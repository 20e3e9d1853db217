package com.torlanix.base.menu

/**
 * The name menu screens use for [MenuAction].
 */
typealias MenuItemType = MenuAction
