/*
 * Routes whitelisted store-list URLs that carry a numeric segment to the O2O location list
 * fragment.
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

object O2OLocationListUrlDeterminer : UrlDeterminer() {
    /**
     * Needs one or more digits right after "/storelist/", so "/storelist/abc" does not match.
     */
    private val storeListPattern = Regex(""".*/storelist/\d+(/.*|)""", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean = isWhitelistedUrl(target) && target.matchesPath(storeListPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // The digits from the URL are never read; the fragment always gets AppConfig.maxCount.
        return Router.instance.buildContentRedirectRoute(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            O2OLocationListFragmentArgs(
                AppConfig.maxCount
            ).toBundle()
        )
    }
}
