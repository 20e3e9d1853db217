/*
 * Maps notifications whose TargetType resolves to NotifyTargetType.MemberProfile onto the
 * content-redirect route for BrivaNorFragment. BrivaNorUrlDeterminer uses the same fragment name
 * for its deep links. matches decides only by that resolved type, and buildRouteMeta ignores the
 * message contents and the context.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import callero.Router
import routes.buildContentRedirectRoute
import app.route2.RouteMatcher

class BrivaNorNotifyDeterminer private constructor() : RouteMatcher<NotifyMessage>() {

    companion object {
        val instance: BrivaNorNotifyDeterminer = BrivaNorNotifyDeterminer()
    }

    override val targetType: KClass<NotifyMessage>
        get() = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        // Any other resolved type returns false, including whatever from gives for an unrecognised
        // value.
        return when (NotifyTargetType.from(target.TargetType)) {
            NotifyTargetType.MemberProfile -> true
            else -> false
        }
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return Router.instance.buildContentRedirectRoute("com.torlanix.base.router.args.BrivaNorFragment")
    }
}
