/*
 * Holds optional route callbacks keyed by interceptor class; each stays null until assigned, for
 * example by RouteInterceptorBinding.
 */
package routing

import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import kotlin.reflect.KClass

open class RouteInterceptorConfig(
    val key: KClass<out RouteInterceptor>,
) {
    var onEnter: ((RouteMeta) -> Unit)? = null
    var mapper: ((RouteMeta) -> RouteMeta)? = null
    var filter: ((RouteMeta) -> Boolean)? = null
}
