/*
 * Opens the my-coupon tab page for links containing "/ecoupon/myecoupon", taking the word right
 * after it, if any, as the tab name.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.download.matchesAllowedUrl
import router.log.findGroup
import callero.Router

/**
 * Handles ".../cytero/myecoupon" links; an optional following segment selects the tab.
 */
object MyCouponUrlDeterminer : UrlDeterminer() {

    /**
     * For ".../cytero/myecoupon/gift", the subTab group is "gift".
     */
    private val regex = Regex(
        pattern = ".*/ecoupon/myecoupon(?:/|)(?<subTab>\\w+|).*",
        option = RegexOption.IGNORE_CASE
    )

    override fun matches(target: String) = target.matchesAllowedUrl(regex)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = regex.toPattern().matcher(target)
        // A bare ".../ecoupon/myecoupon" still matches with the group empty, so whatever findGroup
        // returns for that case is what routeMyCouponTab receives.
        val tabName = matcher.findGroup("subTab")
        return Router.routeMyCouponTab(tabName)
    }
}
