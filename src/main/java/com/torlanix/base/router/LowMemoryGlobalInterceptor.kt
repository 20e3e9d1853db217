/*
 * Global interceptor on the main activity route. When LowMemoryChecker reports low memory, it
 * shows a short toast and relaunches main with clear-top through LowMemoryMainConfigurer.
 * Otherwise it lets the route continue unchanged.
 */
package com.torlanix.base.router

import android.widget.Toast
import app.download.LowMemoryChecker
import app.res.StringResources
import app.route.toMainActivityRoute
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.interceptor.GlobalInterceptor
import route.InterceptorCallback
import callero.Router

class LowMemoryGlobalInterceptor: GlobalInterceptor() {

    /**
     * The main activity key is the only entry listed.
     */
    override val pages: List<String>
        get() {
            return listOf(
                "com.torlanix.base.router.args.MainActivity"
            )
        }

    override fun intercept(route: RouteMeta, callback: InterceptorCallback) {
        // On this branch callback.proceed is not called, so the incoming route goes no further and
        // a fresh main route replaces it.
        if (LowMemoryChecker.isLowMemory()) {
            Toast.makeText(route.context, route.context.getString(StringResources.low_memory), Toast.LENGTH_SHORT).show()
            Router.toMainActivityRoute(
                MainActivityArgs()
            ).apply {
                // Adds ClearTaskConfigurer as a start action, so the main launch carries the
                // clear-top flag.
                configureExtras(LowMemoryMainConfigurer)
            }.navigate(
                context = route.context,
            )
        } else {
            callback.proceed(route)
        }
    }
}
