/*
 * Turns layout template entries whose target type resolves to ContentType.SalePageCategory into a
 * content-redirect route for the TelreMex fragment with CategoryType.Mall. buildRouteMeta combines
 * the numeric target id with the list mode and sort order that LayoutTargetParser derives from the
 * same targetInfo. The path comes from telreMexFragmentPath() rather than a literal.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.utils.CategoryType
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import content.ContentType
import app.route2.RouteMatcher
import callero.Router
import app.router2.ContentRedirectRoutes
import app.download.findIgnoreCase

internal object TelreMexMallLayoutTemplateDeterminer : RouteMatcher<LayoutTemplateData>() {

    override val targetType = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData): Boolean {
        return (target.targetInfo.targetType findIgnoreCase ContentType.values()) == ContentType.SalePageCategory
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta {
        // If targetId is text that is not a decimal integer, toInt throws and no route is built.
        val targetId = target.targetInfo.targetId.toInt()
        val listMode = LayoutTargetParser.parseLayoutTemplate(target.targetInfo)
        // parseCategory may return null. In that case defaultSortMode is null and the sort choice
        // is left to telreMexRoute.
        val order = LayoutTargetParser.parseCategory(target.targetInfo)

        return ContentRedirectRoutes.buildContentRedirectRoute(
            router = Router,
            path = ContentRedirectRoutes.telreMexFragmentPath(),
            args = ContentRedirectRoutes.telreMexRoute(
                categoryId = targetId,
                listMode = listMode,
                defaultSortMode = order?.orderType,
                categoryType = CategoryType.Mall,
            ),
        )
    }
}
