/*
 * Opens the electronic voucher list for notifications whose TargetType resolves to
 * NotifyTargetType.EVoucher. The destination is the WelreRia web route with
 * WelreRiaPage.EVoucherList as its page argument. MyEVoucherUrlDeterminer builds the identical
 * route, so a notification and a deep link land on the same screen.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.welreria.WelreRiaArgs
import com.torlanix.base.router.args.welreria.WelreRiaPage
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.order.NotifyTargetType
import app.router2.WebRoutes
import app.route2.RouteMatcher

/**
 * Notify route schema for 我的電子票券頁
 */
class MyEVoucherNotifyDeterminer private constructor() : RouteMatcher<NotifyMessage>() {

    companion object {
        val instance: RouteMatcher<NotifyMessage> = MyEVoucherNotifyDeterminer()
    }

    override val targetType: KClass<NotifyMessage>
        get() = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return when (NotifyTargetType.from(target.TargetType)) {
            NotifyTargetType.EVoucher -> true
            else -> false
        }
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // The page is fixed, and nothing from the message is passed on.
        val args = WelreRiaArgs(WelreRiaPage.EVoucherList).toBundle()
        return WebRoutes.webRoute("com.torlanix.base.router.args.welreria.WelreRia", args)
    }
}
