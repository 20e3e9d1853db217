/*
 * Routes whitelisted newest-sale-page URLs to the regular sale page fragment while the PX sale
 * page flag is off. Nothing from the URL goes into the route arguments.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.category.SalePageOrderType
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import routes.buildContentRedirectRoute
import urlutil.isWhitelistedUrl

object NewestTelreMexUrlDeterminer : UrlDeterminer() {
    /**
     * Keep this identical to the PX counterpart's pattern; if the two diverged, some URLs would be
     * routed only in one flag state.
     */
    private val newestSalePagePattern = Regex(""".*/newestsalepage(/.*|)""", RegexOption.IGNORE_CASE)

    /**
     * Exclusive with NewestPXTelreMexUrlDeterminer through the negated flag, so the same URL
     * pattern never reaches both.
     */
    override fun matches(target: String): Boolean = isWhitelistedUrl(target) && target.matchesPath(newestSalePagePattern) && !AppConfig.isPxSalePageEnabled()

    /**
     * Opens shop-type category 0, not in history mode, sorted by SalePageOrderType.n. The return
     * type is inferred from buildContentRedirectRoute.
     */
    override fun buildRouteMeta(target: String, context: Context) = Router.instance.buildContentRedirectRoute(
        "com.torlanix.base.router.args.TelreMexFragment",
        TelreMexFragmentArgs(
            historyMode = false,
            categoryId = 0,
            categoryType = CategoryType.Shop,
            orderBy = SalePageOrderType.n.getOrderType()
        ).toBundle()
    )
}
