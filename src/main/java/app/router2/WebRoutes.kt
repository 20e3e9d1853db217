/*
 * Builds web content routes. A key and a bundle become the target name and target arguments of
 * WebActivityArgs, which are passed to toWebViewContentRoute on Router itself. WebRoutes gives
 * Java callers three static names for the same call.
 */
package app.router2

import android.os.Bundle
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import callero.Router
import app.route.toWebViewContentRoute

/**
 * Passes an empty bundle as the target arguments.
 */
fun webRouteByKey(key: String): RouteMeta {
    return webRoute(key, Bundle())
}

fun webRoute(key: String, bundle: Bundle): RouteMeta {
    return Router.toWebViewContentRoute(
        WebActivityArgs(
            targetName = key,
            targetArguments = bundle
        )
    )
}

/**
 * The web routes for callers that name them through WebRoutes.
 */
object WebRoutes {
    @JvmStatic
    @JvmOverloads
    fun webRoute(path: String, args: Bundle = Bundle()): RouteMeta = app.router2.webRoute(path, args)

    @JvmStatic
    fun route(key: String, bundle: Bundle): RouteMeta = app.router2.webRoute(key, bundle)

    @JvmStatic
    fun createRoute(key: String, bundle: Bundle): RouteMeta = app.router2.webRoute(key, bundle)
}
