package com.torlanix.nineyirouter.airport

import com.torlanix.nineyirouter.RouteMeta
import route.InterceptorCallback
import routing.RouteInterceptorConfig

/**
 * Runs before a route is opened. An interceptor either passes the route on through the callback
 * or takes it over (opens another route instead, or drops it).
 */
abstract class RouteInterceptor {

    /**
     * Per-route config, set by the chain before the interceptor decides and cleared after.
     */
    var config: RouteInterceptorConfig? = null

    /**
     * The route the config's mapper made of the intercepted route, if a mapper is set.
     */
    var mappedMeta: RouteMeta? = null

    /**
     * The route to act on: the mapped route when there is one.
     */
    val originalRoute: RouteMeta?
        get() = mappedMeta

    /**
     * Whether this interceptor takes the route; beforeStart is the route's own filter.
     */
    open fun canStart(route: RouteMeta, beforeStart: (RouteMeta) -> Boolean): Boolean {
        return beforeStart(route)
    }

    fun shouldIntercept(route: RouteMeta, beforeStart: (RouteMeta) -> Boolean): Boolean {
        return canStart(route, beforeStart)
    }

    abstract fun intercept(route: RouteMeta, callback: InterceptorCallback)
}
