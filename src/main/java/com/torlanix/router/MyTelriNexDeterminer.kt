package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl

object MyTelriNexDeterminer : UrlDeterminer() {
    /**
     * Requires a slash before "telrinex", so a bare path without one will not match; trailing
     * segments are accepted.
     */
    private val telriNexListPattern = Regex(""".*/telrinex/tradesorderlist(/.*|)""", RegexOption.IGNORE_CASE)
    override fun matches(target: String): Boolean = isWhitelistedUrl(target) && target.matchesPath(telriNexListPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // The full target URL is passed on, so the list page can keep its query parameters.
        return WebRoutes.webRoute("com.torlanix.base.router.args.MyTelriNex", MyTelriNexArgs(target).toBundle())
    }
}
