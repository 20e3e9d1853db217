/*
 * Matches notifications whose TargetType maps to NotifyTargetType.RegularOrder and routes them to
 * the RegularOrderFragment web route with no arguments. Nothing beyond TargetType is read, so
 * every matching notification opens the same screen.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import app.router2.WebRoutes
import app.order.NotifyTargetType

internal object RegularOrderNotifyDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) == NotifyTargetType.RegularOrder
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return WebRoutes.webRoute(
            path = "com.torlanix.base.router.args.RegularOrderFragment",
        )
    }
}
