/*
 * Routes mall or shop sale page category notifications to the PX sale page fragment while the PX
 * flag is on, reading the category id from CustomField1.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.config.AppConfig
import app.route2.RouteMatcher
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import callero.Router
import routes.buildContentRedirectRoute

internal object PXTelreMexNotifyDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType: KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        // Both category target types lead to the same fragment; the flag is tested only after the
        // type check passes.
        val type = NotifyTargetType.from(target.TargetType)
        return (type == NotifyTargetType.MallSalePageCategory ||
            type == NotifyTargetType.ShopSalePageCategory) &&
            AppConfig.isPxSalePageEnabled()
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // trim allows surrounding spaces, so " 42 " gives 42. An empty or non-numeric value makes
        // toInt throw NumberFormatException, whereas the URL variant returns null.
        val id = target.CustomField1.trim().toInt()
        return Router.instance.buildContentRedirectRoute(
            "com.torlanix.base.router.args.PxTelreMexMainFragment",
            PxTelreMexMainFragmentArgs(id).toBundle()
        )
    }
}
