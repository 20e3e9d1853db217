/*
 * Turns shop ref links of the form .../ref/<AppConfig.maxCount>/shopsalepagecategory/<id> into a
 * content redirect route to PxTelreMexMainFragment. matches accepts a link only when the URL is
 * whitelisted, its path fits shopRefPattern and AppConfig.isShopValid holds. buildRouteMeta runs
 * the same pattern again to read the numeric id and passes it on as selectedCategory.
 */
package com.torlanix.router

import android.content.Context
import app.config.AppConfig
import urlutil.isWhitelistedUrl
import navigation.Routes
import routes.buildContentRedirectRoute
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router.log.findGroup

object PXTelreMexShopRefUrlDeterminer : UrlDeterminer() {
    /**
     * The /v2/official prefix is optional, so .../ref/<maxCount>/shopsalepagecategory/42/ and
     * .../v2/official/ref/<maxCount>/shopsalepagecategory/42 both give id 42.
     */
    @JvmField
    val shopRefPattern = ".*(?:/v2/official|)/ref/${AppConfig.maxCount}/shopsalepagecategory/(?<id>\\d+)/?"
        .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
                target.matchesPath(shopRefPattern) &&
                AppConfig.isShopValid()
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = shopRefPattern.toPattern().matcher(target)
        // This is null when the id group is missing or its digits overflow Int, and then no route
        // is built.
        return matcher.findGroup("id")
            ?.toIntOrNull()
            ?.let {
                Routes.buildContentRedirectRoute(
                    "com.torlanix.base.router.args.PxTelreMexMainFragment",
                    PxTelreMexMainFragmentArgs(
                        selectedCategory = it
                    ).toBundle()
                )
            }
    }
}
