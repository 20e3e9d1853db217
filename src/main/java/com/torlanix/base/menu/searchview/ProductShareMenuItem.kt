/*
 * Narrows ShareMenuItem so actionProvider is non-null only when the item's provider is a
 * ProductPageShareActionProvider; a plain ShareActionProvider, any other provider or none gives
 * null, while icon lookup is inherited.
 */
package com.torlanix.base.menu.searchview

import android.view.MenuItem

import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat

import com.torlanix.base.menu.shareview.ProductPageShareActionProvider

class ProductShareMenuItem(override val menuItem: MenuItem) : ShareMenuItem(menuItem) {

    override val actionProvider: ActionProvider?
        get() {
            val actionProvider =
                MenuItemCompat.getActionProvider(menuItem)
            return if (actionProvider is ProductPageShareActionProvider) {
                actionProvider
            } else {
                null
            }
        }
}
