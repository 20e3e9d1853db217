/*
 * Replaces each intercepted route with a main activity route that carries the original as
 * deepRoute. The chain then proceeds with that replacement route, set up by
 * StartWithMainConfigurer.
 */
package com.torlanix.base.router

import app.route.toMainActivityRoute
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import route.InterceptorCallback
import callero.Router

class StartWithMainInterceptor: RouteInterceptor() {

    override fun intercept(route: RouteMeta, callback: InterceptorCallback) {
        Router.toMainActivityRoute(
            MainActivityArgs(
                deepRoute = route
            )
        ).apply {
            configureExtras(StartWithMainConfigurer)
        }.let {
            // The replacement is passed on instead of route, so later steps see the main route.
            callback.proceed(it)
        }
    }
}
