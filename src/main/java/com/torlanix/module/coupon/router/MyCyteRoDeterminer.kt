package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

/**
 * Sends MyCyteRo push messages to the "myecoupon" subpage of the "cytero" route; other message
 * fields are ignored.
 */
internal object MyCyteRoDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.MyCyteRo
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context) =
        Router.routeOf(
            subpage = "myecoupon",
            route = "cytero"
        )
}
