/*
 * Routes notification messages of the partial pickup history and partial pickup list types to
 * PxWebWithControlFragment. The message's CustomField1 is used as the page URL.
 */
package com.torlanix.router

import android.content.Context
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import routing.buildRoute
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass

internal object PxWebNotifyDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType: KClass<*> = NotifyMessage::class

    /**
     * NotifyTargetType.from converts the raw TargetType. Each of the two partial pickup types
     * leads to the same web route.
     */
    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.PartialPickupHistory ||
                targetType == NotifyTargetType.PartialPickupList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // CustomField1 is passed on untrimmed and unchecked, so whatever it holds becomes
        // extraUrl.
        val customField = target.CustomField1
        return "com.torlanix.base.router.args.PxWebWithControlFragment".buildRoute(
            arguments = PxWebFragmentArgs(
                extraUrl = customField
            ).toBundle()
        )
    }
}
