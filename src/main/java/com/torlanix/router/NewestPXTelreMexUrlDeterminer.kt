/*
 * Routes whitelisted newest-sale-page URLs to the PX sale page fragment, but only while the PX
 * sale page flag is on. A service type parsed from the URL is passed along with a fixed id and
 * sort order.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.category.SalePageOrderType
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import routes.buildContentRedirectRoute
import urlquery.parseServiceType
import urlquery.unescapeAmpersands
import urlutil.isWhitelistedUrl
import urlquery.toLowerCaseDefault

@Suppress("unused")
object NewestPXTelreMexUrlDeterminer : UrlDeterminer() {

    /**
     * Matches "newestsalepage" after any slash, ignoring case, with or without trailing segments;
     * the pattern is identical to the one in NewestTelreMexUrlDeterminer.
     */
    private val newestSalePagePattern = Regex(""".*/newestsalepage(/.*|)""", RegexOption.IGNORE_CASE)

    /**
     * Pairs with NewestTelreMexUrlDeterminer, which has the opposite
     * AppConfig.isPxSalePageEnabled() test, so only one of the two matches a given URL.
     */
    override fun matches(target: String): Boolean = isWhitelistedUrl(target) && target.matchesPath(newestSalePagePattern) && AppConfig.isPxSalePageEnabled()

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // The id is fixed at 0 and the order is SalePageOrderType.n. The target goes through
        // toLowerCaseDefault and then unescapeAmpersands before parseServiceType reads it.
        return Router.instance.buildContentRedirectRoute(
            "com.torlanix.base.router.args.PxTelreMexMainFragment",
            PxTelreMexMainFragmentArgs(
                0,
                SalePageOrderType.n.getOrderType(),
                target.toLowerCaseDefault().unescapeAmpersands().parseServiceType()
            ).toBundle()
        )
    }
}
