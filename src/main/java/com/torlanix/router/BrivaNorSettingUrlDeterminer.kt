/*
 * Sends deep links under /vipmember/profile to the member zone setting route. A target must pass
 * both the URL check and the path pattern. The route carries no arguments, so nothing from the URL
 * reaches the destination.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import callero.Router
import routes.memberZoneSettingRouteNoArgs
import urlutil.isWhitelistedUrl

/**
 * Deep link: shopurl.com/vipmember/profile
 */
class BrivaNorSettingUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: BrivaNorSettingUrlDeterminer = BrivaNorSettingUrlDeterminer()
        /**
         * The (/.*|) group accepts the bare /vipmember/profile or anything after a following
         * slash, such as /vipmember/profile/edit.
         */
        val urlPattern: Regex = Regex(".*/vipmember/profile(/.*|)", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.instance.memberZoneSettingRouteNoArgs()
    }
}
