package routing

import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import kotlin.reflect.KClass

/**
 * Pairs an interceptor class with a config created for that same class.
 */
class RouteInterceptorBinding(
    val key: KClass<out RouteInterceptor>,
) {
    val config = RouteInterceptorConfig(key)

    /**
     * Maps the intercepted route to the one the interceptor should act on.
     */
    fun innerToOuter(mapper: (RouteMeta) -> RouteMeta) {
        config.mapper = mapper
    }

    /**
     * Runs when the interceptor takes over the route.
     */
    fun action(onEnter: (RouteMeta) -> Unit) {
        config.onEnter = onEnter
    }
}
