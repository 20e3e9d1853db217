/*
 * Routes layout template entries whose target type resolves to ContentType.SalePage to the product
 * page for their target id.
 */
package com.torlanix.router

import android.content.Context
import app.download.findIgnoreCase
import app.route2.RouteMatcher
import navigation.Routes
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import content.ContentType
import kotlin.reflect.KClass

object ProductPageLayoutDeterminer : RouteMatcher<LayoutTemplateData>() {
    override val targetType: KClass<*> = LayoutTemplateData::class

    /**
     * The target type string is resolved among ContentType.values() with findIgnoreCase. Any other
     * type, or one that does not resolve, is rejected.
     */
    override fun matches(target: LayoutTemplateData): Boolean {
        return target.targetInfo.targetType.findIgnoreCase(ContentType.values()) == ContentType.SalePage
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta? {
        // toInt requires targetId to hold an integer string.
        return Routes.productPageRoute(target.targetInfo.targetId.toInt())
    }
}
