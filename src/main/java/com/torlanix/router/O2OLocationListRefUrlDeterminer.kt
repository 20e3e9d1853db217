/*
 * Routes whitelisted ref location-list URLs, with or without a "/v2/official" prefix, to the O2O
 * location list fragment, passing AppConfig.maxCount.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import routes.buildContentRedirectRoute
import urlutil.isWhitelistedUrl

object O2OLocationListRefUrlDeterminer : UrlDeterminer() {
    /**
     * The ref segment must equal AppConfig.maxCount, captured into the pattern at first use, and
     * at most one trailing slash is accepted. For example, with maxCount 5,
     * ".../ref/5/locationlist/" matches.
     */
    private val refLocationListPattern = Regex(""".*(?:/v2/official|)/ref/${AppConfig.maxCount}/locationlist/?""", RegexOption.IGNORE_CASE)
    override fun matches(target: String): Boolean = isWhitelistedUrl(target) && target.matchesPath(refLocationListPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.instance.buildContentRedirectRoute(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            O2OLocationListFragmentArgs(AppConfig.maxCount).toBundle()
        )
    }
}
