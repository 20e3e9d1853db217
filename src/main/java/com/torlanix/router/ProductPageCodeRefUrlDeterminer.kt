/*
 * Turns ref links to a sale page that is named by a non-numeric product code into a product page
 * route keyed by that code. matches requires a whitelisted URL, a path that fits codeRefPattern,
 * and a code group that does not parse as an Int. buildRouteMeta runs the pattern again and passes
 * the code through unchanged.
 */
package com.torlanix.router

import android.content.Context
import urlutil.isWhitelistedUrl
import navigation.Routes
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router.log.findGroup
import app.config.AppConfig

object ProductPageCodeRefUrlDeterminer : UrlDeterminer() {
    /**
     * The code group takes any run of non-whitespace characters other than '/', for example
     * .../ref/<maxCount>/salepage/AB-12/ gives "AB-12".
     */
    @JvmField
    val codeRefPattern =
        ".*(?:/v2/official|)/ref/${AppConfig.maxCount}/salepage/(?<code>[\\d\\S&&[^/]]+)/?"
            .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        if (!target.isWhitelistedUrl()) {
            return false
        }

        if (!target.matchesPath(codeRefPattern)) {
            return false
        }

        val matcher = codeRefPattern.toPattern().matcher(target)
        val productCode = matcher.findGroup("code") ?: return false

        // a purely numeric code does not match
        return productCode.toIntOrNull() == null
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = codeRefPattern.toPattern().matcher(target)
        return matcher.findGroup("code")?.let {
            Routes.buildProductPageRoute(code = it)
        }
    }
}
