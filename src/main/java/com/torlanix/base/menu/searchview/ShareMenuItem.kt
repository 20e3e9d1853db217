/*
 * Adapts a MenuItem to MenuItemWrapper, exposing the share icon in its action view and its
 * provider when that is a ShareActionProvider or a subclass; both are looked up again on every
 * read.
 */
package com.torlanix.base.menu.searchview

import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat

import com.torlanix.base.menu.shareview.ShareActionProvider

import app.menu.MenuItemWrapper

open class ShareMenuItem(override val menuItem: MenuItem) : MenuItemWrapper {

    override val icon: View?
        get() {
            val actionView = menuItem.actionView
            // Null if no action view is set or it lacks the share icon id.
            return actionView?.findViewById<TextView>(SHARE_ICON_RES_ID)
        }

    override val actionProvider: ActionProvider?
        get() {
            val actionProvider =
                MenuItemCompat.getActionProvider(menuItem)
            return if (actionProvider is ShareActionProvider) {
                actionProvider
            } else {
                null
            }
        }
}
