/*
 * Turns .../salepagecategory/<id> links into a PxTelreMexMainFragment redirect route that carries
 * the category id, the sort order and the service type. matches uses the same three gates as the
 * shop ref determiner: whitelist, path pattern and AppConfig.isShopValid. buildRouteMeta reads the
 * id from the raw target. It reads sort and service type from a lowercased copy of the URL with
 * its escaped ampersands undone, so query names and values are parsed in lowercase.
 */
package com.torlanix.router

import android.content.Context
import app.config.AppConfig
import urlutil.isWhitelistedUrl
import urlquery.toLowerCaseDefault
import navigation.Routes
import routes.buildContentRedirectRoute
import urlquery.parseServiceType
import urlquery.parseSortMode
import urlquery.unescapeAmpersands
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router.log.findGroup

object PXTelreMexUrlDeterminer : UrlDeterminer() {
    /**
     * After the digits the pattern allows nothing, a slash or a '?' followed by anything. For
     * example, .../SalePageCategory/15?sortMode=x gives id 15.
     */
    @JvmField
    val salePageCategoryPattern =
        ".*/salepagecategory/(?<id>\\d+)(?:[/?].*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
                target.matchesPath(salePageCategoryPattern) &&
                AppConfig.isShopValid()
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // This copy only feeds the query parsers below. The id is matched on the original target,
        // and the regex ignores case anyway.
        val lowerCaseUrl = target.toLowerCaseDefault().unescapeAmpersands()
        val matcher = salePageCategoryPattern.toPattern().matcher(target)
        val categoryId = matcher.findGroup("id")?.toIntOrNull()

        val sortMode = lowerCaseUrl.parseSortMode()
        val serviceType = lowerCaseUrl.parseServiceType()

        // The route is built only when the id parsed as an Int. A missing sort mode leaves orderBy
        // null, and serviceType is passed through as parsed, including null.
        return categoryId?.let {
            Routes.buildContentRedirectRoute(
                "com.torlanix.base.router.args.PxTelreMexMainFragment",
                PxTelreMexMainFragmentArgs(
                    selectedCategory = it,
                    orderBy = sortMode?.orderType
                    , serviceType = serviceType
                ).toBundle()
            )
        }
    }
}
