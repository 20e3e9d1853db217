/*
 * Sends notification messages with either of two coupon target types to the coupon product screen,
 * reading the coupon id from the first custom field.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import app.order.NotifyTargetType
import callero.Router

internal object CouponProductDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType = NotifyMessage::class
    override fun matches(target: NotifyMessage): Boolean {
        // Both target types lead to the same route and the same origin tag, "arg_from_other".
        return NotifyTargetType.from(target.TargetType).let {
            it == NotifyTargetType.CyteRo || it == NotifyTargetType.FreeShippingCyteRo
        }
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // The field is trimmed and parsed as a Long. Blank or non-numeric text returns null, so no
        // route is built.
        val couponId = target.CustomField1.trim().toLongOrNull() ?: return null
        return Router.couponProductRoute(couponId, 0L, "arg_from_other")
    }
}
