/*
 * Opens one shop coupon's detail page for Coupon push messages, taking the coupon id from
 * CustomField1.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

internal object ShopCouponDetailDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.Coupon
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // Whitespace is trimmed first, so " 42 " routes to coupon 42; empty or non-numeric text
        // returns null and no route is built.
        val couponId = target.CustomField1.trim().toLongOrNull() ?: return null
        return Router.routeCoupon(couponId = couponId)
    }
}
