/*
 * Routes mall and shop sale-page category notifications to the TelreMex fragment. It chooses the
 * CategoryType from the notification type and reads the category id from CustomField1. Both kinds
 * are refused while the mall is disabled, so buildRouteMeta only sees the two accepted types.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.config.AppConfig
import app.route2.RouteMatcher
import callero.Router
import app.router2.ContentRedirectRoutes
import app.order.NotifyTargetType

internal object TelreMexNotifyDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val type = NotifyTargetType.from(target.TargetType)
        return (type == NotifyTargetType.MallSalePageCategory || type == NotifyTargetType.ShopSalePageCategory) &&
            !AppConfig.isMallDisabled()
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // This relies on matches having passed. Only the two category types reach here, so
        // anything other than MallSalePageCategory is treated as Shop.
        val categoryType = if (NotifyTargetType.from(target.TargetType) == NotifyTargetType.MallSalePageCategory) {
            CategoryType.Mall
        } else {
            CategoryType.Shop
        }

        return ContentRedirectRoutes.buildContentRedirectRoute(
            router = Router,
            path = "com.torlanix.base.router.args.TelreMexFragment",
            args = TelreMexFragmentArgs(
                categoryId = target.CustomField1.trim().toInt(),
                categoryType = categoryType,
            ).toBundle(),
        )
    }
}
