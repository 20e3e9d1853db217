package app.router.api

import com.torlanix.nineyirouter.RouteMeta
import route.RouteInfo

/**
 * Builds routes by key; the route builders in app.route are written against it.
 */
interface RouteScope {
    /**
     * The route declared under key, with block applied to its extras.
     */
    fun build(key: String, block: RouteInfo.() -> Unit = {}): RouteMeta
}
