package com.torlanix.shopapp

import app.config.AppConfig
import com.torlanix.activity.NyActionBarActivity
import com.torlanix.views.CustomHomeTopBarView

/**
 * Puts the shop's custom top bar into the action bar of the home screen's activity.
 */
internal object ShopTopBarBinder {
    fun bind(topBar: CustomHomeTopBarView, config: AppConfig) {
        // The bar replaces the title, so it carries the shop's name for accessibility.
        topBar.contentDescription = config.shopName
        (topBar.context as? NyActionBarActivity)?.setActionBarWithCustomViewMatchParent(topBar)
    }
}
