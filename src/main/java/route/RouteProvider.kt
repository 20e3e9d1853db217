package route

import app.route2.RouteMatcher

/**
 * What a module adds to the router: a route graph xml resource (routeId, 0 for none), routes
 * declared in code (actions), and matchers that turn URLs, push messages and layout targets into
 * routes (determiners, or matchers).
 */
abstract class RouteProvider {
    open val routeId: Int
        get() = 0
    open val actions: List<RouteStored>
        get() = emptyList()
    open val matchers: List<RouteMatcher<*>>
        get() = emptyList()
    open val determiners: List<RouteMatcher<*>>
        get() = matchers
}

/**
 * A RouteProvider declared through getters.
 */
abstract class RouteModule : RouteProvider() {
    open fun getTitleResId(): Int? = null
    open fun createActions(): List<RouteStored> = emptyList()
    open fun getUrlDeterminers(): List<RouteMatcher<*>> = emptyList()

    override val routeId: Int
        get() = getTitleResId() ?: 0
    override val actions: List<RouteStored>
        get() = createActions()
    override val determiners: List<RouteMatcher<*>>
        get() = getUrlDeterminers()
}

/**
 * The app's base routes: a route graph (getRoutingTitleRes) and URL matchers.
 */
abstract class BaseRouteConfig : RouteProvider() {
    open fun getRoutingTitleRes(): Int? = null
    open val urlDeterminers: MutableList<RouteMatcher<*>>
        get() = mutableListOf()

    override val routeId: Int
        get() = getRoutingTitleRes() ?: 0
    override val determiners: List<RouteMatcher<*>>
        get() = urlDeterminers
}
