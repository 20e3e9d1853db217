package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

/**
 * Sends MyFreeShippingCyteRo push messages to the "myecoupon" subpage of the
 * "freeshippingecoupon" route; other message fields are ignored.
 */
internal object MyFreeShippingCyteRoDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.MyFreeShippingCyteRo
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context) =
        Router.routeOf(
            subpage = "myecoupon",
            route = "freeshippingecoupon"
        )
}
