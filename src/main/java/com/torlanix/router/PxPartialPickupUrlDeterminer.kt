/*
 * Opens whitelisted partial pickup relay links (receiverelay or redirectrelay under
 * /v2/partialpickup/) in PxWebWithControlFragment. The full original URL is handed to that
 * fragment as extraUrl.
 */
package com.torlanix.router

import android.content.Context
import urlutil.isWhitelistedUrl
import routing.buildRoute
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer

object PxPartialPickupUrlDeterminer : UrlDeterminer() {
    /**
     * Anything may follow the relay name, so query strings and deeper paths are accepted too.
     */
    @JvmField
    val partialPickupPattern =
        ".*/v2/partialpickup/(receiverelay|redirectrelay).*"
            .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() &&
                target.matchesPath(partialPickupPattern)
    }

    override fun buildRouteMeta(
        target: String,
        context: Context
    ): RouteMeta? {
        // The untouched target is passed on, so its query parameters reach the web fragment.
        return "com.torlanix.base.router.args.PxWebWithControlFragment".buildRoute(
            arguments = PxWebFragmentArgs(
                extraUrl = target
            ).toBundle()
        )
    }
}
