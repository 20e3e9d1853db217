/*
 * Matches layout blocks whose target type resolves to ContentType.CyteRoList and sends them to the
 * "list" subpage of the "cytero" route.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import app.download.findIgnoreCase
import app.route2.RouteMatcher
import content.ContentType
import callero.Router

/**
 * Layout counterpart of CyteRoListDeterminer: same "list" subpage of "cytero", but chosen by a
 * case-insensitive ContentType match.
 */
internal object CyteRoListLayoutDeterminer : RouteMatcher<LayoutTemplateData>() {

    override val targetType2 = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData): Boolean {
        val targetType = target.targetInfo.targetType.findIgnoreCase(ContentType.values())
        return targetType == ContentType.CyteRoList
    }

    /**
     * No target id or other block field is read, so every matching block gets the same route.
     */
    override fun buildRouteMeta(target: LayoutTemplateData, context: Context) =
        Router.routeOf(
            subpage = "list",
            route = "cytero"
        )
}
