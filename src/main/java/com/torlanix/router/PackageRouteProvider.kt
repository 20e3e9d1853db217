/*
 * Supplies the router with this package's route destinations and matchers. Both properties are
 * getters, so each read builds a new result.
 */
package com.torlanix.router

import app.route2.RouteMatcher
import app.router.dsl.RouteModuleBuilder
import route.RouteProvider
import route.RouteStored
import app.route.RouteRegistry

class PackageRouteProvider(val packageName: String) : RouteProvider() {

    override val actions: List<RouteStored>
        get() {
            // Each read creates a new builder named with packageName, lets RouteRegistry fill it,
            // and returns its destinations.
            val moduleBuilder = RouteModuleBuilder(packageName)
            RouteRegistry.invoke(moduleBuilder)
            return moduleBuilder.destinations
        }

    override val determiners: List<RouteMatcher<*>>
        get() {
            // The combined list holds URL matchers first, then notification matchers, then layout
            // template matchers.
            return mutableListOf<RouteMatcher<*>>().apply {
                addAll(UrlDeterminerRegistry.URL_DETERMINERS)
                addAll(NotifyDeterminerRegistry.NOTIFY_DETERMINERS)
                addAll(LayoutTargetParser.LAYOUT_TEMPLATE_DETERMINERS)
            }
        }
}
