/*
 * Names the product share menu resource id, reachable from Java through ProductShareMenuItemKt.
 */
@file:JvmName("ProductShareMenuItemKt")

package com.torlanix.base.menu.searchview

import app.res2.MenuResourceIds as MenuIds

val PRODUCT_SHARE_MENU_RES_ID = MenuIds.product_share_menu
