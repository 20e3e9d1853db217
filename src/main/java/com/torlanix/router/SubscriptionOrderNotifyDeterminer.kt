/*
 * Routes notification messages whose target type is SubscriptionOrder to the RegularOrderFragment
 * route.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import app.order.NotifyTargetType
import callero.createRoute
import kotlin.reflect.KClass

internal object SubscriptionOrderNotifyDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType: KClass<*>
        get() = NotifyMessage::class

    /**
     * The message content is not read, so every message passed in yields the same route, built
     * from the class name string.
     */
    override fun resolveRoute(target: NotifyMessage, context: Context): RouteMeta? {
        return createRoute("com.torlanix.base.router.args.RegularOrderFragment")
    }

    /**
     * TargetType is converted by NotifyTargetType.from and compared with SubscriptionOrder; any
     * other type returns false.
     */
    override fun matches(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) == NotifyTargetType.SubscriptionOrder
    }
}
