/*
 * Maps deep links to V2/telriNex/RedirectToEVoucher onto the WelreRia web route showing
 * WelreRiaPage.EVoucherList. A target must pass both the URL check and the pattern, and the URL
 * itself is not forwarded.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.welreria.WelreRiaArgs
import com.torlanix.base.router.args.welreria.WelreRiaPage
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl

/**
 * Deep link: shopurl.com/V2/telriNex/RedirectToEVoucher
 */
class MyEVoucherUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: MyEVoucherUrlDeterminer = MyEVoucherUrlDeterminer()
        val urlPattern: Regex = Regex("(.*/|)V2/telriNex/RedirectToEVoucher(/.*|)", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val args = WelreRiaArgs(WelreRiaPage.EVoucherList).toBundle()
        return WebRoutes.webRoute("com.torlanix.base.router.args.welreria.WelreRia", args)
    }
}
