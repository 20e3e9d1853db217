/*
 * Sends shop referral links ending in "/ref/<shopId>/ecouponlist", optionally after
 * "/v2/official", to the cytero coupon list.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import app.config.AppConfig
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.download.matchesAllowedUrl
import callero.Router

object CyteRoListRefUrlDeterminer : UrlDeterminer() {

    /**
     * The shop id is read once, when this object is first initialized.
     */
    private val regex = Regex(
        pattern = ".*(?:/v2/official|)/ref/${AppConfig.shopId}/ecouponlist/?",
        option = RegexOption.IGNORE_CASE
    )

    override fun matches(target: String) = target.matchesAllowedUrl(regex)

    override fun buildRouteMeta(target: String, context: Context) = Router.routeCyteroList(
        "cytero"
    )
}
