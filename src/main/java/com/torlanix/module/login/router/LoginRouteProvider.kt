/*
 * Exposes the login routing id with all login matchers: the URL matchers first, then the
 * notification matcher.
 */
package com.torlanix.module.login.router

import app.resources2.AppResourceIds
import app.route2.RouteMatcher
import route.RouteProvider

class LoginRouteProvider : RouteProvider() {
    override val routeId: Int = AppResourceIds.routing_login
    /**
     * The getter builds a new mutable list on every read.
     */
    override val matchers get() = mutableListOf<RouteMatcher<*>>().apply {
        addAll(LoginUrlDeterminerList.urlDeterminers)
        addAll(LoginDeterminerList.determiners)
    }
}
