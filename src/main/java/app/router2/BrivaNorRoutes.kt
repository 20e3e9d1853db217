/*
 * Builds the member settings activity route. The bundle is wrapped in its args, the router must
 * already be initialized, and the args are attached to the route as an extras configurer. The
 * object offers the same two routes as static methods for Java callers.
 */
package app.router2

import android.os.Bundle
import app.route.BrivaNorSettingInit
import com.torlanix.base.router.args.BrivaNorSettingActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import route.NyRouter
import callero.Router

fun Router.brivaNorSettingRoute(bundle: Bundle?): RouteMeta {
    val args = BrivaNorSettingActivityArgs(bundle)
    // Throws InitException when init(context) has not run yet; the args are built before this
    // check.
    if (!NyRouter.isInitialized) {
        throw InitException("NyRouter::Init::Invoke init(context) first!")
    }
    val meta = NyRouter.getInstance().build("com.torlanix.base.router.args.BrivaNorSettingActivity")
    // The parsed args reach the route only through BrivaNorSettingInit.
    meta.configureExtras(BrivaNorSettingInit(args))
    return meta
}

fun Router.brivaNorSettingRouteNoArgs(): RouteMeta {
    return brivaNorSettingRoute(null)
}

/**
 * The member settings routes for callers that name them through BrivaNorRoutes.
 */
object BrivaNorRoutes {
    @JvmStatic
    fun brivaNorSettingRoute(router: Router, bundle: Bundle?): RouteMeta = router.brivaNorSettingRoute(bundle)

    @JvmStatic
    fun brivaNorSettingRouteNoArgs(router: Router): RouteMeta = router.brivaNorSettingRouteNoArgs()
}
