package app.routing

import androidx.annotation.StringRes
import com.torlanix.nineyirouter.RouteMeta
import route.NyRouter

/**
 * Routes declared in route graph xml, by their key string resource.
 */
object RoutingHelper {
    @JvmStatic
    fun forRouteId(@StringRes keyRes: Int): RouteMeta = NyRouter.route(keyRes)
}
