/*
 * Routes LocationList notifications to the O2O location list fragment. It always passes
 * AppConfig.maxCount, so none of the message's custom fields are read.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.config.AppConfig
import app.route2.RouteMatcher
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import callero.Router
import routes.buildContentRedirectRoute

internal object O2OLocationListNotifyDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType: KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage) = NotifyTargetType.from(target.TargetType) == NotifyTargetType.LocationList

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // These are the same arguments the store-list URL and ref URL determiners build, so all
        // three open the same list.
        return Router.instance.buildContentRedirectRoute(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            O2OLocationListFragmentArgs(
                AppConfig.maxCount
            ).toBundle()
        )
    }
}
