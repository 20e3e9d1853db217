package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.download.matchesAllowedUrl
import router.log.findGroup
import callero.Router

/**
 * Handles ".../cytero/list" links and passes the optional tab segment on as the list subpage.
 */
object CyteRoListUrlDeterminer : UrlDeterminer() {

    /**
     * For ".../cytero/list/gift?x=1", subTab is "gift"; the trailing ".*" absorbs the query.
     */
    private val regex = Regex(
        pattern = ".*/ecoupon/list(?:/|)(?<subTab>\\w+|).*",
        option = RegexOption.IGNORE_CASE
    )

    override fun matches(target: String) = target.matchesAllowedUrl(regex)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = regex.toPattern().matcher(target)
        val routeSubPage = matcher.findGroup("subTab")
        return Router.routeCyteroList(routeSubPage)
    }
}
