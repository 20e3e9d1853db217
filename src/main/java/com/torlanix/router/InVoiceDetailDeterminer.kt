/*
 * Turns an Invoice notification into a web route for MyInvoiceDetailFragment. matches accepts only
 * messages whose TargetType resolves to NotifyTargetType.Invoice. buildRouteMeta then splits
 * CustomField1 on commas and fills five positional values into an invoice URL built from the
 * current AppEnvironment title and shop id. It packs that URL through MyInvoiceDetailFragmentArgs.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import environment.AppEnvironment
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import app.router2.WebRoutes
import app.route2.RouteMatcher

/**
 * Notification with Invoice schema
 *
 * [NotifyMessage.CustomField1] holds comma separated ts, tid, sid, seq and src values.
 */
class InVoiceDetailDeterminer private constructor() : RouteMatcher<NotifyMessage>() {

    companion object {
        val instance: RouteMatcher<NotifyMessage> = InVoiceDetailDeterminer()
    }

    override val targetType: KClass<NotifyMessage>
        get() = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return when (NotifyTargetType.from(target.TargetType)) {
            NotifyTargetType.Invoice -> true
            else -> false
        }
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // CustomField1 must hold at least five comma-separated values, because fewer makes the
        // index access below throw. Values past the fifth are ignored, and nothing is trimmed, so
        // a space after a comma ends up in the URL.
        val customFields = target.CustomField1.split(",")

        // "https://{env(Title)}/Invoice/Invoice?shopId={env(ShopId)}&ts={0}&tid={1}&sid={2}&seq={3}&src={4}&"
        val invoiceUrlFormat =
            "https://${AppEnvironment.current.title}/Invoice/Invoice?shopId=${AppEnvironment.current.shopId}&ts=%s&tid=%s&sid=%s&seq=%s&src=%s&"
        // Example: CustomField1 "a,b,c,d,e" gives ...&ts=a&tid=b&sid=c&seq=d&src=e&, with each
        // value inserted as given.
        val invoiceUrl = String.format(
            invoiceUrlFormat,
            customFields[0], customFields[1], customFields[2],
            customFields[3], customFields[4]
        )

        return WebRoutes.webRoute(
            "com.torlanix.base.router.args.MyInvoiceDetailFragment",
            MyInvoiceDetailFragmentArgs(invoiceUrl).toBundle()
        )
    }
}
