package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.res.StringResources
import route.NyRouter
import app.download.matchesAllowedUrl

/**
 * Matches any URL with /cytero/ecouponhistory in its path, in any case, and opens the coupon
 * history screen.
 */
internal object CouponHistoryUrlDeterminer : UrlDeterminer() {

    private val pattern = ".*/cytero/ecouponhistory(?:/|).*".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String) = target.matchesAllowedUrl(pattern)

    override fun resolveRoute(target: String, context: Context): RouteMeta {
        return NyRouter.route(StringResources.routingCouponHistoryFragment)
    }
}
