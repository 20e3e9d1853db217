/*
 * Routes TelriNexList notifications to the trades order list web route. It builds MyTelriNexArgs
 * with no URL, so no field of the message affects the route.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import app.router2.WebRoutes

internal object MyTelriNexNotifyDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType: KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage) = NotifyTargetType.from(target.TargetType) == NotifyTargetType.TelriNexList

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // Empty args mean the list opens with whatever defaults MyTelriNexArgs holds.
        return WebRoutes.webRoute("com.torlanix.base.router.args.MyTelriNex", MyTelriNexArgs().toBundle())
    }
}
