package navigation

import com.torlanix.nineyirouter.RouteMeta

/**
 * Told the route that was opened by RouteMeta.navigate.
 */
abstract class RouteCallback : route.RouteCallback {

    open fun onRouteArrived(route: RouteMeta) {
    }

    override fun proceed(meta: RouteMeta) {
        onRouteArrived(meta)
    }
}
