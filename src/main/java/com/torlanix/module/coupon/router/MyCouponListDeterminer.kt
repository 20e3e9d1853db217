/*
 * Sends MyCouponList and MyCyteRoStoreTab push messages to the "myecoupon" subpage of the "Coupon"
 * route; no message field but TargetType is read.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

internal object MyCouponListDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        // A TargetType that NotifyTargetType.from maps to neither constant below makes matches
        // return false.
        val targetType = NotifyTargetType.from(target.TargetType)
        // MyCyteRoStoreTab is grouped here rather than with MyCyteRoDeterminer, which uses the
        // "cytero" route.
        return targetType == NotifyTargetType.MyCouponList ||
                targetType == NotifyTargetType.MyCyteRoStoreTab
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // The route name is capitalized "Coupon", unlike the lowercase "cytero" routes.
        return Router.routeOf(
            subpage = "myecoupon",
            route = "Coupon"
        )
    }
}
