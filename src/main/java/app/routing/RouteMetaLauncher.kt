/*
 * Wraps a RouteMeta as an InfoModuleRoute. navigate passes the context and whatever callback is
 * set at that moment to the route, and isHandledExternally is always false.
 */
package app.routing

import android.content.Context
import route.InfoModuleRoute
import com.torlanix.nineyirouter.RouteMeta
import route.RouteCallback

class RouteMetaLauncher(
    @JvmField val route: RouteMeta,
) : InfoModuleRoute {

    @JvmField
    var callback: RouteCallback? = null

    override fun navigate(context: Context?) {
        route.navigate(context, callback)
    }

    fun isHandledExternally(): Boolean = false

}
