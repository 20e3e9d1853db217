/*
 * Route interceptor that runs only for users who are not logged in. It rebuilds the route from
 * originalRoute when set, and otherwise from the incoming route. A few keys are opened directly,
 * and all others are passed to the configured onEnter hook.
 */
package com.torlanix.base.router

import app.helpers.AuthHelper
import app.res.StringResources
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import route.InterceptorCallback
import callero.Router

class LoginInterceptor: RouteInterceptor(){

    override fun canStart(route: RouteMeta, beforeStart: (RouteMeta) -> Boolean): Boolean {
        // Both the base check and the logged-out state must hold, so a logged-in user skips
        // interception.
        return super.canStart(route, beforeStart) && !AuthHelper.isLoggedIn()
    }

    override fun intercept(route: RouteMeta, callback: InterceptorCallback) {
        // Prefers originalRoute, so the route the user first asked for is the one rebuilt.
        val deepMeta = Router.createMeta(originalRoute ?: route)
        when(route.key) {
            route.context.getString(StringResources.routingCouponPointExchangeListActivity),
            "com.torlanix.base.router.args.BrivaNorSettingActivity",
            "com.torlanix.base.router.args.MemberLoyaltyPoint",
            "com.torlanix.base.router.args.ShoppingCartActivity" -> {
                // For these keys the rebuilt route is opened at once, with no extras.
                deepMeta.navigate(route.context, null)
            }
            else -> config?.onEnter?.invoke(deepMeta)
        }
    }
}
