package com.torlanix.base.menu

/**
 * The name list screens use for [MenuAction].
 */
typealias MenuType = MenuAction
