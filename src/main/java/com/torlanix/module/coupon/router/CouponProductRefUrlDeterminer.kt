/*
 * Sends referral coupon URLs for the configured count to the coupon product screen, taking the
 * coupon id from the path.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import router.log.findGroup
import callero.Router
import app.download.matchesAllowedUrl

internal object CouponProductRefUrlDeterminer : UrlDeterminer() {

    /**
     * The pattern accepts an optional "/v2/official" before "/ref/<count>/cytero/<digits>" and
     * allows one trailing slash. The digits are captured as couponId.
     */
    private val pattern =
        ".*(?:/v2/official|)/ref/${AppConfig.getMaxCount()}/cytero/(?<couponId>\\d+)/?".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String) = target.matchesAllowedUrl(pattern)

    override fun resolveRoute(target: String, context: Context): RouteMeta? {
        // If the group is not found, the id falls back to "0", so ".../cytero/57" gives coupon 57.
        val couponId = pattern.toPattern().matcher(target).findGroup("couponId") ?: "0"
        return Router.couponProductRoute(couponId.toLong(), 0L, "arg_from_other")
    }
}
