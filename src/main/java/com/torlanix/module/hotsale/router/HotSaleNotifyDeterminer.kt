/*
 * Sends notify messages whose target type resolves to the weekly hot-sale type to the hot-sale
 * ranking route. As with the layout matcher, the route built never depends on the message's other
 * fields or on the context.
 */
package com.torlanix.module.hotsale.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.order.NotifyTargetType
import app.route.toHotSaleRankingRoute
import callero.Router
import app.route2.RouteMatcher

internal object HotSaleNotifyDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean =
        NotifyTargetType.from(target.TargetType) == NotifyTargetType.HotSaleWeekly

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return Router.DEFAULT.toHotSaleRankingRoute()
    }
}
