package app.router2

import android.os.Bundle
import callero.Router
import com.torlanix.nineyirouter.RouteMeta

// Route builders for callers that hand the router in as the first argument.

fun productPageRouteDefaults(router: Router, salePageId: Int): RouteMeta = router.productPageRouteById(salePageId)

fun routeById(router: Router, salePageId: Int): RouteMeta = router.productPageRouteById(salePageId)

fun routeDefaults(router: Router, salePageId: Int): RouteMeta = router.productPageRouteById(salePageId)

fun routeOf(router: Router, path: String, args: Bundle): RouteMeta = router.buildRoute(path, args)
