/*
 * Maps any route meta to a content-redirect route built by Router from the same key and arguments.
 */
package app.res2

import app.router2.contentRedirectRoute
import com.torlanix.nineyirouter.RouteMeta
import callero.Router

object RouteMetaMapper : (RouteMeta) -> RouteMeta {
    override fun invoke(routeMeta: RouteMeta): RouteMeta {
        return Router.contentRedirectRoute(
            routeMeta.key,
            routeMeta.args)
    }
}
