package com.torlanix.nineyirouter.interceptor

import com.torlanix.nineyirouter.airport.RouteInterceptor

/**
 * An interceptor the engine runs for every route whose key is in pages, before the route's own
 * interceptors.
 */
abstract class GlobalInterceptor : RouteInterceptor() {
    abstract val pages: List<String>
}
