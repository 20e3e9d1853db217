/*
 * Passes a route through a list of interceptors one at a time and creates interceptor instances on
 * demand. proceed handles the interceptor at the given index and hands it a callback that recurses
 * with index + 1. Control reaches the final callback only after each interceptor passes the route
 * on, either because shouldIntercept was false or because intercept called that callback.
 */
package router.interceptor

import app.router.RouteInterceptCheck
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.InterceptorCache
import com.torlanix.nineyirouter.airport.RouteInterceptor
import com.torlanix.nineyirouter.interceptor.GlobalInterceptor
import route.RouteCallback

class InterceptorChain {

    val names = mutableListOf<String>()

    // Runs the interceptors in order; the final callback is reached after the last one passes the route on.
    fun proceed(index: Int, meta: RouteMeta, interceptors: List<RouteInterceptor>, callback: RouteCallback) {
        if (index < interceptors.size) {
            val interceptor: RouteInterceptor = interceptors[index]
            val routeCallback = object : RouteCallback {
                override fun proceed(meta: RouteMeta) {
                    this@InterceptorChain.proceed(index + 1, meta, interceptors, callback)
                }
            }
            // The config is looked up by interceptor class and removed once this step returns. If
            // intercept proceeds synchronously, the rest of the chain runs before that removal.
            interceptor.config = meta.extras.interceptorConfigs[interceptor::class]
            if (interceptor.shouldIntercept(meta, RouteInterceptCheck(interceptor, meta))) {
                interceptor.mappedMeta = interceptor.config?.mapper?.invoke(meta)
                interceptor.intercept(meta, routeCallback)
            } else {
                routeCallback.proceed(meta)
            }
            meta.extras.interceptorConfigs.remove(interceptor::class)
        } else if (index == interceptors.size) {
            callback.proceed(meta)
        }
    }

    // Interceptors are created once and cached by class name
    fun getInterceptor(name: String): RouteInterceptor {
        val interceptorCache = InterceptorCache.interceptorMap as HashMap<String, RouteInterceptor>
        var instance = interceptorCache[name]
        if (instance == null) {
            // Reflection needs a no-argument constructor. The new instance is cached under its
            // runtime class name.
            instance = Class.forName(name).newInstance() as RouteInterceptor
            if (instance is GlobalInterceptor) {
                throw IllegalArgumentException("Destination interceptor should not be global")
            }
            val className = instance::class.java.name
            interceptorCache[className] = instance
        }
        return instance
    }
}
