package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import callero.Router

/**
 * Sends CyteRoList push messages to the "list" subpage of the "cytero" route, ignoring every
 * other message field.
 */
internal object CyteRoListDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType2 = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) == NotifyTargetType.CyteRoList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context) =
        Router.routeOf(
            subpage = "list",
            route = "cytero"
        )
}
