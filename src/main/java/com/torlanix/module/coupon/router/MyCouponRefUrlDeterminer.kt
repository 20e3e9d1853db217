/*
 * Sends shop referral links ending in "/ref/<shopId>/myecoupon", optionally after "/v2/official",
 * to the my-coupon tab page with no tab chosen.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import app.config.AppConfig
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.download.matchesAllowedUrl
import callero.Router

object MyCouponRefUrlDeterminer : UrlDeterminer() {

    private val regex = Regex(
        pattern = ".*(?:/v2/official|)/ref/${AppConfig.shopId}/myecoupon/?",
        option = RegexOption.IGNORE_CASE
    )

    override fun matches(target: String) = target.matchesAllowedUrl(regex)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // Null leaves the tab to routeMyCouponTab; MyCouponUrlDeterminer instead passes a tab read
        // from the link.
        return Router.routeMyCouponTab(null)
    }
}
