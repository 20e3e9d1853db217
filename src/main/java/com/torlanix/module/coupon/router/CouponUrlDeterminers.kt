/*
 * Holds the fixed, ordered list of coupon URL matchers that CouponRouteModule adds first for kind
 * 0. The plain matchers come before the Ref ones, and CouponHistory and CouponPointExchangeList
 * have no Ref entry.
 */
package com.torlanix.module.coupon.router

import app.route2.RouteMatcher
import app.download.CollectionUtils

object CouponUrlDeterminers {
    val urlDeterminers: List<RouteMatcher<*>> = CollectionUtils.listOf(
        CyteRoListUrlDeterminer,
        CouponListUrlDeterminer,
        MyCouponUrlDeterminer,
        CouponHistoryUrlDeterminer,
        CouponProductUrlDeterminer,
        ShopCouponDetailUrlDeterminer,
        CouponPointExchangeListDeterminer,
        CyteRoListRefUrlDeterminer,
        CouponListRefUrlDeterminer,
        MyCouponRefUrlDeterminer,
        CouponProductRefUrlDeterminer,
        ShopCouponDetailRefUrlDeterminer
    )
}
