/*
 * Routes TelriNexDetailV2 notifications to the V2 trades detail web route. The whole CustomField1
 * becomes a path segment of a prefix assembled here, and InvoiceUrlBuilder.build turns that prefix
 * and the route target into the final URL.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import environment.AppEnvironment
import environment.InvoiceUrlBuilder
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import app.router2.WebRoutes

internal object MyTelriNexDetailV2NotifyDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType: KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage) = NotifyTargetType.from(target.TargetType) == NotifyTargetType.TelriNexDetailV2

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // Unlike the V1 determiner, CustomField1 is neither split nor escaped, so "123" yields
        // ".../V2/TradesOrder/TradesOrderDetail/123?shopId=".
        val temp = target.CustomField1
        // The prefix handed to the builder ends with a shopId parameter that has no value.
        val url = InvoiceUrlBuilder.build(
            AppEnvironment.routeTarget,
            StringBuilder("https://")
                .append(AppEnvironment.routeTarget.title)
                .append("/V2/TradesOrder/TradesOrderDetail/")
                .append(temp)
                .append("?shopId=")
        )
        return WebRoutes.webRoute("com.torlanix.base.router.args.MyTradesDetailV2", MyTradesDetailFragmentArgs(url).toBundle())
    }
}
