/*
 * Sends notification messages of the gift-coupon target type to the coupon detail screen, taking
 * the coupon id from the first custom field.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import app.order.NotifyTargetType
import callero.Router

internal object CouponDetailDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType = NotifyMessage::class
    override fun matches(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) == NotifyTargetType.GiftCyteRo
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // The field is trimmed before parsing, so " 42 " gives 42; blank or non-numeric text
        // returns null and no route is built.
        val couponId = target.CustomField1.trim().toLongOrNull() ?: return null
        return Router.couponDetailRoute(couponId, 0L, "arg_from_gift_coupon_link")
    }
}
