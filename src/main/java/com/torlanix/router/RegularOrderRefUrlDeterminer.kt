/*
 * Routes whitelisted ref links ending in /regularorder to the argument-free RegularOrderFragment
 * web route. RegularOrderNotifyDeterminer builds this same route, so link and notification land on
 * one screen.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl

object RegularOrderRefUrlDeterminer : UrlDeterminer() {

    /**
     * Accepts the path with or without the /v2/official prefix and a trailing slash. The
     * getMaxCount() value is fixed into the pattern when the object initializes.
     */
    private val urlPattern = Regex(
        pattern = ".*(?:/v2/official|)/ref/${AppConfig.getMaxCount()}/regularorder/?",
        option = RegexOption.IGNORE_CASE,
    )

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && target.matchesPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return WebRoutes.webRoute(
            path = "com.torlanix.base.router.args.RegularOrderFragment",
        )
    }
}
