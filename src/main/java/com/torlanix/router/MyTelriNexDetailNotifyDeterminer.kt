/*
 * Routes notifications of the TelriNexDetail target type to the trades detail web route. The
 * detail URL is built in two steps: a template is assembled from the environment's route target,
 * then three values from CustomField1 are formatted into it.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import environment.AppEnvironment
import environment.UrlBuilder2
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import app.router2.WebRoutes

internal object MyTelriNexDetailNotifyDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType: KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage) = NotifyTargetType.from(target.TargetType) == NotifyTargetType.TelriNexDetail

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // CustomField1 needs at least three comma-separated parts; with fewer, temp[1] or temp[2]
        // throws IndexOutOfBoundsException, and extra parts are ignored. For example "a,b,c" gives
        // tid=a, sid=b, seq=c.
        val temp = target.CustomField1.split(",")
        // tid, sid and seq of the URL template come from the comma-separated CustomField1
        val url = String.format(
            buildString {
                append("https://")
                // The %s placeholders stay as literal text here and are only filled once the
                // builder has finished; the template ends with an empty shopId=, so the text
                // appended on the next line follows it directly.
                UrlBuilder2.appendTo(AppEnvironment.routeTarget, this, "/TradesOrder/tradesOrderDetail?tid=%s&sid=%s&seq=%s&&shopId=")
                append(AppEnvironment.routeTarget.url)
            },
            temp[0], temp[1], temp[2]
        )
        return WebRoutes.webRoute("com.torlanix.base.router.args.MyTradesDetail", MyTradesDetailFragmentArgs(url).toBundle())
    }
}
