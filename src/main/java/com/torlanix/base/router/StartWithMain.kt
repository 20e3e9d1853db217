package com.torlanix.base.router

import route.RouteInfo

/**
 * Opens the main screen first and the route from there, as for a link opened from outside.
 */
fun RouteInfo.startWithMain() {
    interceptors.add(StartWithMainInterceptor())
}
