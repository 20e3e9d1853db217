/*
 * Sends layout items that target coupon content to the coupon layout screen, using the item's
 * target id as the coupon id.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import content.ContentType
import app.route2.RouteMatcher
import callero.Router
import app.download.findIgnoreCase

internal object CouponLayoutDeterminer : RouteMatcher<LayoutTemplateData>() {
    override val targetType = LayoutTemplateData::class
    override fun matches(target: LayoutTemplateData): Boolean {
        // The target type text is matched against the content types without regard to case.
        return target.targetInfo.targetType.findIgnoreCase(ContentType.values()) == ContentType.Coupon
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta? {
        // The id is trimmed and parsed as a Long; non-numeric text gives null, so no route is
        // returned.
        return target.targetInfo.targetId.trim().toLongOrNull()?.let { couponId ->
            Router.couponLayoutRoute(couponId)
        }
    }
}
