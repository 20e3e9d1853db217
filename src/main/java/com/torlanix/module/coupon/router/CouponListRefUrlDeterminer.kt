/*
 * Sends referral coupon-list URLs for the configured count to the screen named "Coupon".
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import app.download.matchesAllowedUrl

internal object CouponListRefUrlDeterminer : UrlDeterminer() {

    /**
     * The pattern is built once, from the count read when the object is first used. It accepts an
     * optional "/v2/official" before "/ref/<count>/couponlist" and allows one trailing slash.
     */
    private val pattern = ".*(?:/v2/official|)/ref/${AppConfig.getMaxCount()}/couponlist/?".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String) = target.matchesAllowedUrl(pattern)

    override fun resolveRoute(target: String, context: Context): RouteMeta {
        return Router.routeByName("Coupon")
    }
}
