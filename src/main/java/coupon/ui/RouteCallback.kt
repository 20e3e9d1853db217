/*
 * RouteListener that forwards each route to an optional handler; a null handler does nothing.
 */
package coupon.ui

import com.torlanix.nineyirouter.RouteMeta
import router.RouteListener

class RouteCallback(val handler: ((RouteMeta) -> Unit)?) : RouteListener() {

    override fun onRoute(route: RouteMeta) {
        handler?.invoke(route)
    }
}
