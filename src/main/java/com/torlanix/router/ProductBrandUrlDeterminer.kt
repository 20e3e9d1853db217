/*
 * Sends any whitelisted .../v2/Brand link to a brand screen. When a brand name follows /v2/Brand/,
 * the link opens that brand's sale page with an optional sort order and shop category id. Without
 * a name it opens the brand list. matches uses only the broad field pattern. buildRouteMeta uses a
 * stricter local pattern to decide which of the two routes to build.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import urlutil.isWhitelistedUrl
import urlquery.toLowerCaseDefault
import app.route.toBrandSalePageRoute
import navigation.Routes
import routes.buildContentRedirectRoute
import urlquery.parseSortMode
import urlquery.unescapeAmpersands
import com.torlanix.base.router.args.brands.BrandSalePageArg
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import java.util.Locale
import router.log.findGroup

object ProductBrandUrlDeterminer : UrlDeterminer() {
    /**
     * This pattern accepts /v2/Brand on its own, or followed by a slash and anything, so it also
     * accepts links that carry no brand name.
     */
    @JvmField
    val brandPattern =
        ".*/v2/Brand(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
                target.matchesPath(brandPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // This local pattern hides the field of the same name. Its name group must hold at least
        // one non-whitespace, non-'?' character, so .../v2/Brand/ yields null and falls through to
        // the brand list.
        val brandPattern =
            ".*/v2/Brand/(?<name>[\\d\\S&&[^?]]+)(?:.*|)".toRegex(RegexOption.IGNORE_CASE)

        val m = brandPattern.toPattern().matcher(target)

        val brandId = m.findGroup("name")

        // Because the name group may contain '/', .../v2/Brand/nike/x?a=1 yields the name
        // "nike/x".
        return if (brandId != null) {
            val lowerCaseUrl = target.toLowerCaseDefault().unescapeAmpersands()
            val sortMode = lowerCaseUrl.parseSortMode()
            // The URL is already lowercased, so the parameter name is lowercased to match.
            // shopCategoryId=7 gives 7, and a missing or non-numeric value gives null.
            val categoryId = Uri.parse(lowerCaseUrl?.lowercase(Locale.ROOT))
                ?.getQueryParameter("shopCategoryId".lowercase(Locale.ROOT))
                ?.toIntOrNull()

            Routes.toBrandSalePageRoute(
                BrandSalePageArg(
                    brandId = brandId,
                    sortMode = sortMode?.orderType,
                    categoryId = categoryId
                )
            )
        } else {
            // This covers links with no brand name, for example .../v2/Brand or .../v2/Brand/.
            Routes.buildContentRedirectRoute("com.torlanix.base.router.args.brands.BrandListFragment")
        }
    }
}
