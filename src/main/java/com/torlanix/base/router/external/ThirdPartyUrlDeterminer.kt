package com.torlanix.base.router.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.apps.DeepLinkApp
import callero.Router
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer

/**
 * Links of the messaging apps in DeepLinkApp (by host or scheme) open outside the app, in the app
 * that handles them.
 */
class ThirdPartyUrlDeterminer : UrlDeterminer() {

    override fun matches(target: String): Boolean {
        val uri = Uri.parse(target)
        val host = uri.host
        val scheme = uri.scheme
        return DeepLinkApp.values().any { app ->
            (host != null && app.domain.any { it.equals(host, ignoreCase = true) }) ||
                (scheme != null && app.scheme.any { it.equals(scheme, ignoreCase = true) })
        }
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.routeLink(target, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
    }
}
