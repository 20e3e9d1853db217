/*
 * Sends whitelisted customer-service-center question links to the same QuestionFragment web-view
 * route as QuestionRefDeterminer. It does this only for users who are not logged in, and the URL
 * itself is not forwarded.
 */
package com.torlanix.router

import android.content.Context
import app.helpers.AuthHelper
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import callero.Router
import urlutil.isWhitelistedUrl
import app.route.toWebViewContentRoute

object QuestionUrlDeterminer : UrlDeterminer() {

    /**
     * (/.*|) accepts the bare path or any subpath, such as .../question/customerservicecenter/faq.
     */
    private val urlPattern = Regex(".*/question/customerservicecenter(/.*|)", option = RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        // For a logged-in user matches returns false, so this determiner never claims the link.
        return target.isWhitelistedUrl() &&
            target.matchesPath(urlPattern) &&
            !AuthHelper.isLoggedIn()
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.toWebViewContentRoute(
            activityArgs = WebActivityArgs(
                targetName = "com.torlanix.base.router.args.QuestionFragment"
            )
        )
    }
}
