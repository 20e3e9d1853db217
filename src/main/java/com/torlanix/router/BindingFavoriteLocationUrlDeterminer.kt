/*
 * Routes deep links whose path contains /v2/location/bindingfavoritelocation to a web route and
 * passes the whole incoming URL along. matches requires both the URL check and the path pattern.
 * buildRouteMeta checks neither again and always wraps the target as given.
 */
package com.torlanix.router

import android.content.Context
import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl
import navargs.putNavArg

/**
 * Deep link: shopurl.com/v2/location/bindingfavoritelocation
 */
class BindingFavoriteLocationUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: BindingFavoriteLocationUrlDeterminer = BindingFavoriteLocationUrlDeterminer()
        /**
         * The leading and trailing .* let any host, prefix or query surround the path segment, and
         * matching ignores case.
         */
        val urlPattern = Regex(".*/v2/location/bindingfavoritelocation.*", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val b = Bundle().apply {
            // Stores the unmodified target under the key extraUrl.
            String::class.java.putNavArg(this, target, "extraUrl")
        }
        return WebRoutes.webRoute("com.torlanix.base.router.args.BindingFavoriteLocationFragment", b)
    }
}
