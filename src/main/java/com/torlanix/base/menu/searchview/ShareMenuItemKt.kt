/*
 * Resource ids for the share menu and the icon ShareMenuItem finds.
 */
@file:JvmName("ShareMenuItemKt")

package com.torlanix.base.menu.searchview

import app.res2.MenuResourceIds as MenuIds
import app.res.ViewIds

val SHARE_MENU_RES_ID = MenuIds.share_menu
val SHARE_ICON_RES_ID = ViewIds.action_view_share_icon
