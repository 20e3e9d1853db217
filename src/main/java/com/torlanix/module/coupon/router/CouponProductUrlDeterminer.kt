/*
 * Sends e-coupon detail URLs to the coupon product screen. It takes the coupon id from the path
 * and picks the origin tag from the query string.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router.log.findGroup
import callero.Router
import app.download.matchesAllowedUrl

internal object CouponProductUrlDeterminer : UrlDeterminer() {

    /**
     * The digits after "/ecoupon/detail/" are captured as couponId, and further path segments are
     * allowed. When the query string contains "redirectactivity" in any case, that part is
     * captured as the from group.
     */
    private val pattern =
        ".*/ecoupon/detail/(?<couponId>\\d+)(?:/[^?]*|)(?:\\?(?<from>.*redirectactivity.*)?.*)?".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String) = target.matchesAllowedUrl(pattern)

    override fun resolveRoute(target: String, context: Context): RouteMeta {
        val matcher = pattern.toPattern().matcher(target)
        val couponId = matcher.findGroup("couponId") ?: "0"
        // For example, ".../ecoupon/detail/12?src=RedirectActivity" gives coupon 12 with
        // "arg_from_promotion", while ".../ecoupon/detail/12" gives coupon 12 with
        // "arg_from_other".
        val from = if (matcher.findGroup("from").isNullOrEmpty()) "arg_from_other" else "arg_from_promotion"
        return Router.couponProductRoute(couponId.toLong(), 0L, from)
    }
}
