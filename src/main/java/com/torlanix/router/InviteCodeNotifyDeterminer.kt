/*
 * Routes notifications whose TargetType resolves to NotifyTargetType.MGOInvitingFriends to the
 * content-redirect route for InviteCodeFragment. InviteCodeUrlDeterminer uses the same destination
 * for deep links. The decision rests only on the resolved type, and buildRouteMeta ignores the
 * message and the context, so every match leads to the same route.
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

/**
 * Notify route schema for 邀請碼通知
 */
class InviteCodeNotifyDeterminer private constructor() : RouteMatcher<NotifyMessage>() {

    companion object {
        val instance: RouteMatcher<NotifyMessage> = InviteCodeNotifyDeterminer()
    }

    override val targetType: KClass<NotifyMessage>
        get() = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return when (NotifyTargetType.from(target.TargetType)) {
            NotifyTargetType.MGOInvitingFriends -> true
            else -> false
        }
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return Router.instance.buildContentRedirectRoute("com.torlanix.base.router.args.InviteCodeFragment")
    }
}
