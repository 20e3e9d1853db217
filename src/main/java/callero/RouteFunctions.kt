package callero

import com.torlanix.nineyirouter.RouteMeta

/**
 * The route declared under key.
 */
fun createRoute(key: String): RouteMeta = Router.buildRoute(key)
