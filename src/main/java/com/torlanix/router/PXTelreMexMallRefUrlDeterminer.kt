/*
 * Routes whitelisted ref mall category URLs to the PX sale page fragment while the PX flag is on.
 * The category id is captured from the path.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import routes.buildContentRedirectRoute
import urlutil.isWhitelistedUrl

@Suppress("unused")
object PXTelreMexMallRefUrlDeterminer : UrlDeterminer() {

    /**
     * The named group "id" captures the category digits, and the ref segment must equal
     * AppConfig.maxCount.
     */
    private val mallSalePageCategoryPattern = Regex(""".*(?:/v2/official|)/ref/${AppConfig.maxCount}/mallsalepagecategory/(?<id>\d+)/?""", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean =
        isWhitelistedUrl(target) &&
            target.matchesPath(mallSalePageCategoryPattern) &&
            AppConfig.isPxSalePageEnabled()

    /**
     * Returns null when no usable id can be read, even though matches has already accepted the
     * URL.
     */
    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = mallSalePageCategoryPattern.toPattern().matcher(target)
        // The id is extracted in a second pass, with find() searching anywhere in the target.
        // toIntOrNull turns digits beyond Int range, such as "99999999999", into null instead of
        // throwing.
        return matcher.takeIf { it.find() }
            ?.group("id")
            ?.toIntOrNull()
            ?.let { id ->
                Router.instance.buildContentRedirectRoute(
                    "com.torlanix.base.router.args.PxTelreMexMainFragment",
                    PxTelreMexMainFragmentArgs(id).toBundle()
                )
            }
    }
}
