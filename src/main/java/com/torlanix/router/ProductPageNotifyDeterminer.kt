/*
 * Routes notification messages of type SalePage to a product page. The trimmed CustomField1
 * decides the route: an integer becomes a numeric product page route, and otherwise a single
 * slash-free token becomes a product code route.
 */
package com.torlanix.router

import android.content.Context
import androidx.core.net.toUri
import app.order.NotifyTargetType
import app.route2.RouteMatcher
import navigation.Routes
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass

object ProductPageNotifyDeterminer : RouteMatcher<NotifyMessage>() {
    override val targetType: KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val targetType = NotifyTargetType.from(target.TargetType)
        return targetType == NotifyTargetType.SalePage
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // Trimming first lets " 123 " parse as id 123.
        val customField = target.CustomField1.trim()
        val salePageId = customField.toIntOrNull()
        return if (salePageId != null) {
            Routes.productPageRoute(salePageId)
        } else {
            // The class is the intersection of (digit or non-whitespace) and not '/', so it means
            // any non-whitespace character except '/'.
            val pattern = """([\d\S&&[^/]]+)""".toPattern()
            val m = pattern.matcher(customField)

            // matches() needs the whole field to be such a token, so values with a slash or inner
            // whitespace return null.
            if (m.matches()) {
                // Taking the URI path drops any query or fragment, so "AB12?x=1" has the path
                // "AB12", and find() then yields the code "AB12". A null path becomes the empty
                // string, which find() cannot match, so the result is null.
                val path = customField.toUri().path ?: ""
                val productCodeMather = pattern.matcher(path)
                if (productCodeMather.find()) {
                    val code = productCodeMather.group()
                    Routes.buildProductPageRoute(code = code)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}
