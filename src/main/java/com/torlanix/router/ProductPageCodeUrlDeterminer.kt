/*
 * Turns .../salepage/index/<code> links with a non-numeric product code into a product page route
 * built from that code. matches checks the whitelist and codeIndexPattern, then rejects codes that
 * parse as an Int. buildRouteMeta matches again to read the code.
 */
package com.torlanix.router

import android.content.Context
import urlutil.isWhitelistedUrl
import navigation.Routes
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router.log.findGroup

object ProductPageCodeUrlDeterminer : UrlDeterminer() {
    /**
     * The code is a run of non-whitespace characters other than '/', and anything may follow after
     * a slash. For example, .../salepage/index/XY9/more gives "XY9".
     */
    @JvmField
    val codeIndexPattern =
        ".*/salepage/index/(?<code>[\\d\\S&&[^/]]+)(?:/.*|)"
            .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        if (!target.isWhitelistedUrl()) {
            return false
        }

        if (!target.matchesPath(codeIndexPattern)) {
            return false
        }

        val matcher = codeIndexPattern.toPattern().matcher(target)
        val productCode = matcher.findGroup("code") ?: return false

        // a purely numeric code does not match
        return productCode.toIntOrNull() == null
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val matcher = codeIndexPattern.toPattern().matcher(target)
        return matcher.findGroup("code")?.let {
            Routes.buildProductPageRoute(code = it)
        }
    }
}
