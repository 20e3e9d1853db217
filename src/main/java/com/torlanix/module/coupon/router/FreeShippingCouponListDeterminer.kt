package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

/**
 * Sends FreeShippingCyteRoList push messages to the "list" subpage of the "freeshippingecoupon"
 * route; the message body is not read.
 */
internal object FreeShippingCouponListDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.FreeShippingCyteRoList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context) =
        Router.routeOf(
            subpage = "list",
            route = "freeshippingecoupon"
        )
}
