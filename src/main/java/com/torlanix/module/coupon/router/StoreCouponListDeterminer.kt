/*
 * Sends CouponList push messages to the "list" subpage of the "Coupon" route, reading nothing from
 * the message but its TargetType.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

internal object StoreCouponListDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.CouponList
    }

    /**
     * This is the same subpage as the cytero list routes, but under the "Coupon" route.
     */
    override fun buildRouteMeta(target: NotifyMessage, context: Context) =
        Router.routeOf(
            subpage = "list",
            route = "Coupon"
        )
}
