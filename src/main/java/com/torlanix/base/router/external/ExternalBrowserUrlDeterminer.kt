/*
 * Opens links whose host is on the configured external-browser domain list outside the app:
 * matches reads that JSON list on each call, and buildRouteMeta routes a match as a view intent in
 * a new task.
 */
package com.torlanix.base.router.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.AppConfig
import callero.Router
import com.google.gson.reflect.TypeToken
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import environment.AppEnvironment

/**
 * Links to the domains of the external browser list (fetched at start) open in the browser.
 */
class ExternalBrowserUrlDeterminer : UrlDeterminer() {

    override fun matches(target: String): Boolean {
        val host = Uri.parse(target).host ?: return false
        val json = AppConfig.browserConfig.externalBrowserDomainList ?: return false
        val domains: List<String> = AppEnvironment.gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
            ?: return false
        // Matches a domain or any of its subdomains, case ignored: for shop.com, m.shop.com
        // matches but myshop.com does not.
        return domains.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.routeLink(target, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
    }
}
