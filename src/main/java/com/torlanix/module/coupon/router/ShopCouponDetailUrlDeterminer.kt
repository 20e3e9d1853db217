/*
 * Opens a shop coupon's detail page for links containing "/coupon/detail/<digits>"; unlike the
 * referral form, no shop id appears in the pattern.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.download.matchesAllowedUrl
import router.log.findGroup
import callero.Router

object ShopCouponDetailUrlDeterminer : UrlDeterminer() {

    /**
     * ".../coupon/detail/57/share" matches with couponId "57"; the digits must be followed by a
     * slash or nothing.
     */
    private val regex = Regex(
        pattern = ".*/coupon/detail/(?<couponId>\\d+)(?:/.*|)",
        option = RegexOption.IGNORE_CASE
    )

    override fun matches(target: String) = target.matchesAllowedUrl(regex)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val resultString = regex.toPattern().matcher(target).findGroup("couponId")
        return Router.routeCoupon(
            couponId = (resultString ?: "0").toLong()
        )
    }
}
