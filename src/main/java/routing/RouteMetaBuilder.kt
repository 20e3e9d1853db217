package routing

import android.os.Bundle
import callero.Router
import com.torlanix.nineyirouter.RouteMeta

/**
 * Builds the route of a registered key with its arguments.
 */
object RouteMetaBuilder {
    @JvmStatic
    fun build(key: String, args: Bundle): RouteMeta = Router.buildRoute(key, args)
}
