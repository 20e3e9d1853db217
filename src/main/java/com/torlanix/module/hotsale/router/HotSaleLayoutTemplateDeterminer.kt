/*
 * Sends layout template data whose target type names the weekly hot-sale content to the hot-sale
 * ranking route. The router checks `matches` before calling `buildRouteMeta`, which ignores both
 * the template and the context.
 */
package com.torlanix.module.hotsale.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import content.ContentType
import app.route.toHotSaleRankingRoute
import callero.Router
import app.route2.RouteMatcher
import app.download.StringMatchUtils.findIgnoreCase

internal object HotSaleLayoutTemplateDeterminer : RouteMatcher<LayoutTemplateData>() {

    override val targetType = LayoutTemplateData::class

    /**
     * Matches only when the case-insensitive lookup of the target type among the ContentType
     * values gives HotSaleWeekly.
     */
    override fun matches(target: LayoutTemplateData): Boolean =
        findIgnoreCase(target.targetInfo.targetType, ContentType.values()) == ContentType.HotSaleWeekly

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta {
        return Router.DEFAULT.toHotSaleRankingRoute()
    }
}
