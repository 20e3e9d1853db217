/*
 * Sends any URL whose path holds /coupon/list, in any case, to the screen named "Coupon".
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import callero.Router
import app.download.matchesAllowedUrl

internal object CouponListUrlDeterminer : UrlDeterminer() {

    /**
     * After "/coupon/list" the URL may end, or it may go on with a slash followed by any text.
     */
    private val pattern = ".*/coupon/list(?:/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String) = target.matchesAllowedUrl(pattern)

    override fun resolveRoute(target: String, context: Context): RouteMeta {
        return Router.routeByName("Coupon")
    }
}
