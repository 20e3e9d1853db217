package route

import com.torlanix.nineyirouter.RouteMeta

/**
 * Receives a route that is passed on: from one interceptor to the next, and to the caller of
 * navigate once the route has been opened.
 */
interface RouteCallback {
    fun proceed(meta: RouteMeta)
}

/**
 * What an interceptor calls to let the route go on.
 */
typealias InterceptorCallback = RouteCallback
