package com.torlanix.nineyirouter.airport

/**
 * Destination interceptors, created once and kept by class name.
 */
object InterceptorCache {
    val interceptorMap: MutableMap<String, RouteInterceptor> = HashMap()
}
