/*
 * Recognises the /vipmember landing path in two spellings, bare and with /index, and sends both to
 * the content-redirect route for BrivaNorFragment. Either pattern is enough once the URL check
 * passes. buildRouteMeta uses neither the target nor the context.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import callero.Router
import routes.buildContentRedirectRoute
import urlutil.isWhitelistedUrl

/**
 * Deep link: shopurl.com/vipmember
 * and: shopurl.com/vipmember/index
 */
class BrivaNorUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: BrivaNorUrlDeterminer = BrivaNorUrlDeterminer()
        /**
         * Accepts /vipmember/index with or without one trailing slash.
         */
        val indexPattern = Regex(".*/vipmember/index(/|)", RegexOption.IGNORE_CASE)
        val vipmemberPattern = Regex(".*/vipmember(/|)", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        // The parentheses make the URL check apply to both patterns, not only to the first one
        // tried.
        return target.isWhitelistedUrl() &&
                (UrlDeterminerRegistry.matchesPath(target, vipmemberPattern) || UrlDeterminerRegistry.matchesPath(target, indexPattern))
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.instance.buildContentRedirectRoute("com.torlanix.base.router.args.BrivaNorFragment")
    }
}
