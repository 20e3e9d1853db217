package navigation

import app.router.api.RouteScope
import callero.Router
import com.torlanix.nineyirouter.RouteMeta
import route.RouteInfo

/**
 * The shared route builder for code outside a screen (workers, notifications); the route builders
 * in app.route apply to it.
 */
object GlobalRoutes : RouteScope {
    override fun build(key: String, block: RouteInfo.() -> Unit): RouteMeta = Router.build(key, block)
}
