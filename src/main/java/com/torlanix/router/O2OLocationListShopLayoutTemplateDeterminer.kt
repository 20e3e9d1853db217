/*
 * Routes layout template entries whose target type names the LocationList content type, compared
 * ignoring case, to the O2O location list fragment. The fragment id comes from the template's
 * target id.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import app.config.AppConfig
import content.ContentType
import app.route2.RouteMatcher
import kotlin.reflect.KClass
import callero.Router
import routes.buildContentRedirectRoute
import app.download.findIgnoreCase

internal object O2OLocationListShopLayoutTemplateDeterminer : RouteMatcher<LayoutTemplateData>() {
    override val targetType: KClass<*> = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData) =
        target.targetInfo.targetType.findIgnoreCase(ContentType.values()) == ContentType.LocationList

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta {
        // A null or non-numeric targetId falls back to AppConfig.maxCount. So "12" gives 12, while
        // "abc", " 12" (toIntOrNull does not trim) or null give maxCount.
        val id = target.targetInfo.targetId?.toIntOrNull() ?: AppConfig.maxCount
        return Router.instance.buildContentRedirectRoute(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            O2OLocationListFragmentArgs(id).toBundle()
        )
    }
}
