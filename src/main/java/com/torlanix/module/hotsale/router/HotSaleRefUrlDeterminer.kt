/*
 * Sends whitelisted hot-sale daily or weekly "ref" URLs to the hot-sale ranking route, so both
 * kinds lead to the same screen. Matching needs both the whitelist check and a full match of the
 * URL path.
 */
package com.torlanix.module.hotsale.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import app.route.toHotSaleRankingRoute
import callero.Router
import urlutil.isWhitelistedUrl

object HotSaleRefUrlDeterminer : UrlDeterminer() {

    /**
     * Both patterns read AppConfig.getMaxCount() once, when the object starts, so later changes to
     * that value are not seen. With a count N, "/ref/N/hotsaledaily/" matches.
     */
    private val DailyPattern =
        Regex("/ref/${AppConfig.getMaxCount()}/hotsaledaily/?", RegexOption.IGNORE_CASE)
    /**
     * The prefix is optional, so "/v2/official/ref/N/hotsaleweekly" and "/ref/N/hotsaleweekly"
     * both match.
     */
    private val WeeklyPattern =
        Regex("(?:/v2/official|)/ref/${AppConfig.getMaxCount()}/hotsaleweekly/?", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
            (RouterUtils.matchesUrlPath(target, DailyPattern) || RouterUtils.matchesUrlPath(target, WeeklyPattern))
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.DEFAULT.toHotSaleRankingRoute()
    }
}
