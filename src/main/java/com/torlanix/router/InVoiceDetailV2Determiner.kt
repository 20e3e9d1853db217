/*
 * Builds the invoice detail URL for InvoiceV2 notifications and opens it in
 * MyInvoiceDetailFragment. InVoiceDetailDeterminer and MyInvoiceDetailUrlDeterminer target the
 * same fragment. The first comma-separated field of CustomField1 decides whether the code is sent
 * as tsCode or tmCode. The third field becomes the path segment and the second becomes the source.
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
import urlutil.startsWithIgnoreCase

/**
 * Notification with InvoiceV2 schema
 *
 * [NotifyMessage.CustomField1] holds comma separated code, source and invoice path values.
 */
class InVoiceDetailV2Determiner private constructor() : RouteMatcher<NotifyMessage>() {

    companion object {
        val instance: RouteMatcher<NotifyMessage> = InVoiceDetailV2Determiner()
    }

    override val targetType: KClass<NotifyMessage>
        get() = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return when (NotifyTargetType.from(target.TargetType)) {
            NotifyTargetType.InvoiceV2 -> true
            else -> false
        }
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        val customFields = target.CustomField1.split(",")
        // Both prefix checks ignore case, and ts is tested before tm. Example: "TS123,app,abc"
        // gives abc?tsCode=TS123&source=app. The second and third fields are read only in the ts
        // and tm branches, so at least three fields are needed there, while any other prefix needs
        // just one.
        val code = if (customFields[0].startsWithIgnoreCase("ts")) {
            String.format("%s?tsCode=%s&source=%s", customFields[2], customFields[0], customFields[1])
        } else if (customFields[0].startsWithIgnoreCase("tm")) {
            String.format("%s?tmCode=%s&source=%s", customFields[2], customFields[0], customFields[1])
        } else {
            ""
        }

        // https://{env(Title)}/V2/Invoice/InvoiceDetail/{0}&shopId={env(ShopId)}
        val invoiceV2Url = "https://${AppEnvironment.current.title}/V2/Invoice/InvoiceDetail/${code}&shopId=${AppEnvironment.current.shopId}"

        // With an empty code the URL becomes .../InvoiceDetail/&shopId=..., so an unrecognised
        // prefix still produces a route.
        return WebRoutes.webRoute(
            "com.torlanix.base.router.args.MyInvoiceDetailFragment",
            MyInvoiceDetailFragmentArgs(invoiceV2Url).toBundle()
        )
    }
}
