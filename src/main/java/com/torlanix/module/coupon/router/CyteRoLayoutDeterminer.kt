package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import app.download.findIgnoreCase
import app.route2.RouteMatcher
import content.ContentType
import callero.Router

/**
 * Routes layout blocks whose target type is CyteRo to a single e-coupon, identified by the
 * block's target id.
 */
internal object CyteRoLayoutDeterminer : RouteMatcher<LayoutTemplateData>() {

    override val targetType2 = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData): Boolean {
        // The type is looked up case-insensitively against ContentType, so "cytero" and "CyteRo"
        // both match.
        val targetType = target.targetInfo.targetType.findIgnoreCase(ContentType.values())
        return targetType == ContentType.CyteRo
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta? {
        // Surrounding whitespace is trimmed first; a blank or non-numeric id yields no route
        // instead of a bad id.
        val targetId = target.targetInfo.targetId.trim().toLongOrNull() ?: return null
        return Router.routeById(
            targetId,
            0L,
            "arg_from_other"
        )
    }
}
