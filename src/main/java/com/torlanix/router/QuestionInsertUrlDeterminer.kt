/*
 * Recognizes whitelisted links whose path ends in /question/questioninsert/0, in any letter case,
 * and opens the question-insert web route with that link passed as targetUrl. matches must accept
 * the string first. buildRouteMeta then keeps the link's path, query and fragment and swaps only
 * the scheme and authority.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl

object QuestionInsertUrlDeterminer : UrlDeterminer() {

    private val urlPattern = Regex(pattern = ".*/question/questioninsert/0", option = RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && target.matchesPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val uri = Uri.parse(target)
        val uriBuilder = uri.buildUpon()
        val httpsUri = uriBuilder.scheme("https")
            .authority(AppConfig.getAppServer2())
            .build()

        return WebRoutes.webRoute(
            path = "com.torlanix.base.router.args.QuestionInsert",
            args = QuestionInsertFragmentArgs(targetUrl = httpsUri.toString()).toBundle()
        )
    }
}
