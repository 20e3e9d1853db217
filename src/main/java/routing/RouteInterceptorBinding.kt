package routing

import com.torlanix.nineyirouter.airport.RouteInterceptor
import kotlin.reflect.KClass

/**
 * Pairs an interceptor class with a config created for that same class.
 */
class RouteInterceptorBinding(
    val key: KClass<out RouteInterceptor>,
) {
    val config = RouteInterceptorConfig(key)
}
