/*
 * Handles layout template entries whose target type resolves to ContentType.ShopSalePageCategory.
 * From targetInfo it parses the target id, the list mode and an optional sort order. It then
 * builds a TelreMex content-redirect route on the path given by telreMexFragmentPath().
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import content.ContentType
import app.route2.RouteMatcher
import callero.Router
import app.router2.ContentRedirectRoutes
import app.download.findIgnoreCase

/**
 * Same as the mall variant, but no categoryType is passed, so the route uses the default from
 * telreMexRoute.
 */
internal object TelreMexShopLayoutTemplateDeterminer : RouteMatcher<LayoutTemplateData>() {

    override val targetType = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData): Boolean {
        return (target.targetInfo.targetType findIgnoreCase ContentType.values()) == ContentType.ShopSalePageCategory
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta {
        // If targetId is text that is not a decimal integer, toInt throws and no route is built.
        val targetId = target.targetInfo.targetId.toInt()
        val listMode = LayoutTargetParser.parseLayoutTemplate(target.targetInfo)
        // When parseCategory returns null, defaultSortMode is passed as null.
        val order = LayoutTargetParser.parseCategory(target.targetInfo)

        return ContentRedirectRoutes.buildContentRedirectRoute(
            router = Router,
            path = ContentRedirectRoutes.telreMexFragmentPath(),
            args = ContentRedirectRoutes.telreMexRoute(
                categoryId = targetId,
                listMode = listMode,
                defaultSortMode = order?.orderType,
            ),
        )
    }
}
