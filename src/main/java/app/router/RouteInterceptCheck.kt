package app.router

import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

/**
 * The route's filter for one interceptor: with no filter configured the interceptor applies.
 */
class RouteInterceptCheck(
    private val interceptor: RouteInterceptor,
    private val meta: RouteMeta,
) : (RouteMeta) -> Boolean {
    override fun invoke(route: RouteMeta): Boolean {
        return interceptor.config?.filter?.invoke(route) ?: true
    }
}
