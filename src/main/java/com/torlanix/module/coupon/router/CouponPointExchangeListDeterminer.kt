/*
 * Sends loyalty-point e-coupon list URLs, in any case, to the point-exchange coupon list screen.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.res.StringResources
import route.NyRouter
import app.download.matchesAllowedUrl

object CouponPointExchangeListDeterminer : UrlDeterminer() {

    /**
     * After "/loyaltypoint/ecouponlist" the URL may end, or it may go on with a slash followed by
     * any text.
     */
    private val pattern = ".*/loyaltypoint/ecouponlist(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.matchesAllowedUrl(pattern)
    }

    override fun resolveRoute(target: String, context: Context): RouteMeta {
        return NyRouter.route(StringResources.routingCouponPointExchangeListActivity)
    }
}
