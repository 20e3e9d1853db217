/*
 * Routes a notification message whose target type maps to the login type into a route that opens a
 * fragment. The fragment name and its arguments are read from the message's bundle, parsed as
 * login main activity arguments.
 */
package com.torlanix.module.login.router

import android.content.Context
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import kotlin.reflect.KClass
import callero.Router

object LoginDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType: KClass<NotifyMessage> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean =
        NotifyTargetType.from(target.TargetType) == NotifyTargetType.Login

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // A message without a bundle gives null, so no route is built for it.
        return target.bundle?.let {
            val args = LoginMainActivityArgs.fromBundle(it)
            Router.createRouteMeta(
                openFragment = args.realFragmentName,
                fragmentArgs = args.realArguments,
            )
        }
    }
}
