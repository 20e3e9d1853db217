/*
 * Sends deep links under /loyaltypoint/index to the member loyalty point route without passing
 * anything from the URL. Both the URL check and the pattern must hold.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.toMemberLoyaltyPointRoute
import callero.Router
import urlutil.isWhitelistedUrl

/**
 * Deep link: shopurl.com/loyaltypoint/index
 */
class MemberLoyaltyPointUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: MemberLoyaltyPointUrlDeterminer = MemberLoyaltyPointUrlDeterminer()
        /**
         * (/.*|) allows the bare /loyaltypoint/index or any path after one more slash, such as
         * /loyaltypoint/index/detail.
         */
        val urlPattern: Regex = Regex(".*/loyaltypoint/index(/.*|)", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.instance.toMemberLoyaltyPointRoute()
    }
}
