/*
 * Turns .../salepage/index/<id> links with a numeric id into the id-based product page route.
 * matches checks the whitelist and indexPattern, and buildRouteMeta reads the id as an Int.
 */
package com.torlanix.router

import android.content.Context
import urlutil.isWhitelistedUrl
import navigation.Routes
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router.log.findGroup

object ProductPageUrlDeterminer : UrlDeterminer() {
    /**
     * After the digits the pattern allows nothing, or a '/' or '?' and then anything. For example,
     * .../SalePage/Index/88?x=1 gives 88.
     */
    @JvmField
    val indexPattern =
        ".*/salepage/index/(?<id>\\d+)(?:[/?].*|)"
            .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
                target.matchesPath(indexPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = indexPattern.toPattern().matcher(target)
        // Digits beyond the Int range give null, so no route is built.
        return matcher.findGroup("id")
            ?.toIntOrNull()
            ?.let {
                Routes.productPageRoute(it)
            }
    }
}
