/*
 * Opens a shop coupon's detail page from referral links of the form
 * "/ref/<shopId>/coupon/<digits>", with an optional "/v2/official" prefix and trailing slash.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import app.config.AppConfig
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.download.matchesAllowedUrl
import router.log.findGroup
import callero.Router

object ShopCouponDetailRefUrlDeterminer : UrlDeterminer() {

    private val regex = Regex(
        pattern = ".*(?:/v2/official|)/ref/${AppConfig.shopId}/coupon/(?<couponId>\\d+)/?",
        option = RegexOption.IGNORE_CASE
    )

    override fun matches(target: String) = target.matchesAllowedUrl(regex)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // For ".../ref/<shopId>/coupon/815/", the group is "815".
        val resultString = regex.toPattern().matcher(target).findGroup("couponId")
        // A missing group falls back to "0", giving coupon id 0; "815" gives 815.
        val couponId = (resultString ?: "0").toLong()
        return Router.routeCoupon(couponId = couponId)
    }
}
