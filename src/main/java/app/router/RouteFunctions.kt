package app.router

import android.os.Bundle
import callero.Router
import com.torlanix.nineyirouter.RouteMeta

/**
 * The route declared under key.
 */
fun createRoute(key: String): RouteMeta = Router.buildRoute(key)

/**
 * The route declared under key, with args.
 */
fun createRouteWithArgs(key: String, args: Bundle): RouteMeta = Router.buildRoute(key, args)
