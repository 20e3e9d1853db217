/*
 * Turns ref links to a sale page with a numeric id, .../ref/<AppConfig.maxCount>/salepage/<id>,
 * into the id-based product page route. matches checks only the whitelist and refPattern.
 * buildRouteMeta reads the id and converts it to Int.
 */
package com.torlanix.router

import android.content.Context
import app.config.AppConfig
import urlutil.isWhitelistedUrl
import navigation.Routes
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router.log.findGroup

object ProductPageRefUrlDeterminer : UrlDeterminer() {
    /**
     * The /v2/official prefix is optional, and only digits are allowed in the id group. For
     * example, .../v2/official/ref/<maxCount>/salepage/123/ gives 123.
     */
    @JvmField
    val refPattern =
        ".*(?:/v2/official|)/ref/${AppConfig.maxCount}/salepage/(?<id>\\d+)/?"
            .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
                target.matchesPath(refPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = refPattern.toPattern().matcher(target)
        // An id that overflows Int gives null, so no route is returned.
        return matcher.findGroup("id")
            ?.toIntOrNull()
            ?.let {
                Routes.productPageRoute(it)
            }
    }
}
