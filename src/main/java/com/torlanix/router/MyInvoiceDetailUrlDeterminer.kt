/*
 * Routes deep links under /V2/Invoice/InvoiceDetail/ to MyInvoiceDetailFragment and hands the full
 * incoming URL to MyInvoiceDetailFragmentArgs. The notification determiners for invoices build the
 * invoice URL themselves instead.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyInvoiceDetailFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl

/**
 * Deep link: shopurl.com/V2/Invoice/InvoiceDetail/...
 */
class MyInvoiceDetailUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: MyInvoiceDetailUrlDeterminer = MyInvoiceDetailUrlDeterminer()
        /**
         * A slash after InvoiceDetail is required, so a path ending exactly at /InvoiceDetail does
         * not match.
         */
        val urlPattern: Regex = Regex(".*/V2/Invoice/InvoiceDetail/.*", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val args = MyInvoiceDetailFragmentArgs(target).toBundle()
        return WebRoutes.webRoute("com.torlanix.base.router.args.MyInvoiceDetailFragment", args)
    }
}
