/*
 * Sends whitelisted URLs whose path contains a hot-sale ranking segment to the hot-sale ranking
 * route. Patterns must match the whole URL path without regard to case.
 */
package com.torlanix.module.hotsale.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.toHotSaleRankingRoute
import callero.Router
import urlutil.isWhitelistedUrl

object HotSaleUrlDeterminer : UrlDeterminer() {

    /**
     * Needs a word segment after the ranking segment, as in "/hotsaleranking/week".
     */
    private val RankingPattern = Regex("/hotsaleranking/\\w+(/.*|)", RegexOption.IGNORE_CASE)
    /**
     * Allows any prefix, so "/shop/hotsaleranking" matches but "/hotsalerankingx" does not.
     */
    private val RankingSuffixPattern = Regex(".*/hotsaleranking(/.*|)", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
            (RouterUtils.matchesUrlPath(target, RankingPattern) || RouterUtils.matchesUrlPath(target, RankingSuffixPattern))
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.DEFAULT.toHotSaleRankingRoute()
    }
}
