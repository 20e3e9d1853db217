/*
 * Handles deep links to /fsevent/{id}/ by opening a web fragment that receives the URL. The target
 * goes into FeverSocialWebFragmentArgs, and that object's extraUrl is then written into a fresh
 * Bundle for the route.
 */
package com.torlanix.router

import android.content.Context
import android.os.Bundle
import com.torlanix.base.router.args.FeverSocialWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router2.WebRoutes
import urlutil.isWhitelistedUrl
import navargs.putNavArg

/**
 * Deep link: shopurl.com/fsevent/{id}/
 */
class FeverSocialUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: FeverSocialUrlDeterminer = FeverSocialUrlDeterminer()
        /**
         * \\d+ demands a numeric id, and the slash after it is required, so /fsevent/12/ matches
         * while /fsevent/12 and /fsevent/abc/ do not.
         */
        val urlPattern = Regex(".*/fsevent/\\d+/(.*|)", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val args = FeverSocialWebFragmentArgs(target)
        val b = Bundle().apply {
            // Stored under extraUrl, the same key BindingFavoriteLocationUrlDeterminer uses.
            String::class.java.putNavArg(this, args.extraUrl, "extraUrl")
        }
        return WebRoutes.webRoute("com.torlanix.base.router.args.FeverSocialWebFragment", b)
    }
}
