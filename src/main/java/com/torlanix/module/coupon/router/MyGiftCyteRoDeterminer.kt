/*
 * Matches a push message by its mapped NotifyTargetType alone and returns a fixed route, so no
 * other message field affects where it lands.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

/**
 * Two push types, MyGiftCyteRo and MyCyteRoGiftTab, share the "myecoupon" subpage of the
 * "giftecoupon" route.
 */
internal object MyGiftCyteRoDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        // A TargetType that from maps to neither constant below makes matches return false.
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.MyGiftCyteRo ||
                targetType == NotifyTargetType.MyCyteRoGiftTab
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context) =
        Router.routeOf(
            subpage = "myecoupon",
            route = "giftecoupon"
        )
}
