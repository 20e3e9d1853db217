/*
 * Sends LoyaltyPoint notifications to the member loyalty point route, the same route that
 * MemberLoyaltyPointUrlDeterminer and MemberLoyaltyPointRefUrlDeterminer produce. Only the type
 * resolved from TargetType is consulted, and every other type returns false. The route is built
 * without reading the message or the context.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.route.toMemberLoyaltyPointRoute
import app.order.NotifyTargetType
import callero.Router
import app.route2.RouteMatcher

class MemberLoyaltyPointNotifyDeterminer private constructor() : RouteMatcher<NotifyMessage>() {

    override val targetType: KClass<NotifyMessage>
        get() = NotifyMessage::class

    companion object {
        val instance: MemberLoyaltyPointNotifyDeterminer = MemberLoyaltyPointNotifyDeterminer()
    }

    override fun matches(target: NotifyMessage): Boolean {
        return when (NotifyTargetType.from(target.TargetType)) {
            NotifyTargetType.LoyaltyPoint -> true
            else -> false
        }
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return Router.instance.toMemberLoyaltyPointRoute()
    }
}
