/*
 * Routes whitelisted "ref" trades order list URLs, with or without a "/v2/official" prefix, to the
 * order list page wrapped as web view content.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import urlutil.isWhitelistedUrl
import app.route.toWebViewContentRoute

object MyTelriNexRefDeterminer : UrlDeterminer() {
    /**
     * The ref id in the path must equal AppConfig.maxCount, read into the pattern when the object
     * is first used, and "/?" allows at most one trailing slash. For example, with maxCount 5,
     * ".../ref/5/tradesorderlist/" matches but ".../ref/6/tradesorderlist" does not.
     */
    private val refTelriNexListPattern = Regex(""".*(?:/v2/official|)/ref/${AppConfig.maxCount}/tradesorderlist/?""", RegexOption.IGNORE_CASE)
    override fun matches(target: String): Boolean = isWhitelistedUrl(target) && target.matchesPath(refTelriNexListPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // As with the notification route, the list args carry no URL, so nothing from the ref link
        // reaches the page.
        return Router.instance.toWebViewContentRoute(
            WebActivityArgs("com.torlanix.base.router.args.MyTelriNex", MyTelriNexArgs().toBundle())
        )
    }
}
