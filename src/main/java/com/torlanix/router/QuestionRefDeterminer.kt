/*
 * Maps whitelisted ref links for the question list to the web-view content route for
 * QuestionFragment. The route carries only the fragment name, so nothing from the matched URL, not
 * even its query, is passed on.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import callero.Router
import urlutil.isWhitelistedUrl
import app.route.toWebViewContentRoute

object QuestionRefDeterminer : UrlDeterminer() {

    /**
     * The empty alternative makes the /v2/official prefix optional, and a trailing slash is
     * optional too. <n> is the AppConfig.getMaxCount() value, spliced in once when the object
     * initializes.
     */
    private val urlPattern = Regex(
        pattern = ".*(?:/v2/official|)/ref/${AppConfig.getMaxCount()}/questionlist/?",
        option = RegexOption.IGNORE_CASE,
    )

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && target.matchesPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.toWebViewContentRoute(
            activityArgs = WebActivityArgs(
                targetName = "com.torlanix.base.router.args.QuestionFragment"
            )
        )
    }
}
