/*
 * Opens whitelisted /v2/vipmember/customlinkrelay links in PxWebWithControlFragment. This happens
 * only when the link's shopId query parameter equals AppConfig.maxCount and AppConfig.localeConfig
 * is ShopProgramType.PX. matches checks only the URL and path. The shop and program checks run in
 * buildRouteMeta, which returns null when they fail.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import app.config.AppConfig
import app.config.ShopProgramType
import urlutil.isWhitelistedUrl
import routing.buildRoute
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer

object PxWebMemberCustomLinkUrlDeterminer : UrlDeterminer() {
    @JvmField
    val customLinkPattern =
        ".*/v2/vipmember/customlinkrelay.*"
            .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
                target.matchesPath(customLinkPattern)
    }

    override fun buildRouteMeta(
        target: String,
        context: Context
    ): RouteMeta? {
        val uri = Uri.parse(target)
        // A link without a shopId parameter gives no route.
        val paramShopId = uri.getQueryParameter("shopId") ?: return null

        // Both conditions must hold. For example, shopId=5 opens the page only when
        // AppConfig.maxCount is 5 and localeConfig is PX.
        if (AppConfig.maxCount != paramShopId.toInt() ||
            AppConfig.localeConfig != ShopProgramType.PX
        ) {
            return null
        }

        // The full target URL, query included, is handed to the web fragment as extraUrl.
        return "com.torlanix.base.router.args.PxWebWithControlFragment".buildRoute(
            arguments = PxWebFragmentArgs(
                extraUrl = target
            ).toBundle()
        )
    }
}
