package router

import com.torlanix.nineyirouter.RouteMeta
import route.RouteCallback

/**
 * Told the route that was opened by RouteMeta.navigate.
 */
open class RouteListener : RouteCallback {

    open fun onRoute(route: RouteMeta) {
    }

    override fun proceed(meta: RouteMeta) {
        onRoute(meta)
    }
}
