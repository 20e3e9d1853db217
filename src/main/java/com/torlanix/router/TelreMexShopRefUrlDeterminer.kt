/*
 * Routes whitelisted ref links for a shop sale-page category to the TelreMex fragment with
 * CategoryType.Shop, reading the id from the path. It mirrors the mall ref determiner except for
 * the path segment and the category type.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import router.log.findGroup
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import app.router2.ContentRedirectRoutes
import urlutil.isWhitelistedUrl

object TelreMexShopRefUrlDeterminer : UrlDeterminer() {

    /**
     * Accepts .../ref/<n>/shopsalepagecategory/34 with or without /v2/official and a trailing
     * slash. <n> is read from AppConfig.getMaxCount() once, when the object initializes.
     */
    private val urlPattern = Regex(
        pattern = ".*(?:/v2/official|)/ref/${AppConfig.getMaxCount()}/shopsalepagecategory/(?<id>\\d+)/?",
        option = RegexOption.IGNORE_CASE,
    )

    /**
     * Shop category links are also dropped when mall is disabled, matching
     * TelreMexNotifyDeterminer.
     */
    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
            target.matchesPath(urlPattern) &&
            !AppConfig.isMallDisabled()
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // Returns null rather than throwing when the id group is absent or too large for Int.
        // Otherwise the captured digits become categoryId, so /shopsalepagecategory/34 gives 34.
        return urlPattern.toPattern().matcher(target).findGroup("id")?.toIntOrNull()?.let { categoryId ->
            ContentRedirectRoutes.buildContentRedirectRoute(
                router = Router,
                path = "com.torlanix.base.router.args.TelreMexFragment",
                args = TelreMexFragmentArgs(
                    categoryId = categoryId,
                    categoryType = CategoryType.Shop,
                ).toBundle(),
            )
        }
    }
}
