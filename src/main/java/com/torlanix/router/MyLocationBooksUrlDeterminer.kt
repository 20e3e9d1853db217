/*
 * Opens MyLocationBooksFragment as a web route for deep links to /myaccount/locationbooks, and
 * takes no arguments from the URL.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl

/**
 * Deep link: shopurl.com/myaccount/locationbooks
 */
class MyLocationBooksUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: MyLocationBooksUrlDeterminer = MyLocationBooksUrlDeterminer()
        /**
         * locationBooks differs in case from the documented path, and IGNORE_CASE makes both
         * spellings match. (/|) permits one trailing slash.
         */
        val urlPattern = Regex(".*/myaccount/locationBooks(/|)", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return WebRoutes.webRoute("com.torlanix.base.router.args.MyLocationBooksFragment")
    }
}
