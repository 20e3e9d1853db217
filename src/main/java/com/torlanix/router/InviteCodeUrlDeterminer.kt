/*
 * Opens InviteCodeFragment through the content-redirect route for deep links containing
 * /myaccount/invitingfriends. Both the URL check and the pattern have to pass, and nothing from
 * the URL is forwarded.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import callero.Router
import routes.buildContentRedirectRoute
import urlutil.isWhitelistedUrl

/**
 * Deep link: apps://shopurl.com/myaccount/invitingfriends
 */
class InviteCodeUrlDeterminer private constructor() : UrlDeterminer() {

    companion object {
        val instance: InviteCodeUrlDeterminer = InviteCodeUrlDeterminer()
        /**
         * The trailing (.*) accepts any suffix, such as a query string or
         * /myaccount/invitingfriends/share.
         */
        val urlPattern: Regex = Regex(".*/myaccount/invitingfriends(.*)", RegexOption.IGNORE_CASE)
    }

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && UrlDeterminerRegistry.matchesPath(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.instance.buildContentRedirectRoute("com.torlanix.base.router.args.InviteCodeFragment")
    }
}
