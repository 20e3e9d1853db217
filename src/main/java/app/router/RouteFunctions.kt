package app.router

import android.os.Bundle
import app.router.api.RouteScope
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

/**
 * The member info screen (the member settings screen, where the member's data is edited).
 */
fun RouteScope.toMemberInfoRoute(): RouteMeta = build("com.torlanix.base.router.args.BrivaNorSettingActivity")
