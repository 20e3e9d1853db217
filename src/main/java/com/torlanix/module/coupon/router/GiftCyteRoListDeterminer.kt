package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

/**
 * Sends GiftCyteRoList push messages to the "list" subpage of the "giftecoupon" route; the
 * message body is not read.
 */
internal object GiftCyteRoListDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.GiftCyteRoList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context) =
        Router.routeOf(
            subpage = "list",
            route = "giftecoupon"
        )
}
