/*
 * Matches referral deep links of the form /ref/{name}/loyaltypoint, with or without a leading
 * /v2/official, and sends them to the member loyalty point route.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import app.route.toMemberLoyaltyPointRoute
import callero.Router
import urlutil.isWhitelistedUrl

/**
 * Deep link: shopurl.com/v2/official/ref/{dummy shop url name}/loyaltypoint
 */
class MemberLoyaltyPointRefUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: MemberLoyaltyPointRefUrlDeterminer = MemberLoyaltyPointRefUrlDeterminer()
        /**
         * The name from AppConfig.getDummyShopUrlName() is read once, when the companion is
         * initialised, and inserted into the pattern as it is, so later changes to that value are
         * not seen. The group (?:/v2/official|) makes the prefix optional.
         */
        val urlPattern = Regex(".*(?:/v2/official|)/ref/${AppConfig.getDummyShopUrlName()}/loyaltypoint", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.instance.toMemberLoyaltyPointRoute()
    }
}
