/*
 * Action that reads MainActivityArgs from the current activity's extras and, if they carry route
 * metadata, navigates with it.
 */
package app.res2

import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.routeargs.RouteArgsLazy

internal class MainActivityArgsRouteAction(
    private val router: NotifyMessageHandler
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Returns false when there is no activity or no routeMeta; reading the value throws if the
        // activity lacks an intent or extras.
        return router.activity
            ?.let { RouteArgsLazy(MainActivityArgs::class, ActivityExtrasProvider(it)).value }
            ?.routeMeta
            ?.let {
                it.navigate(router.activity, null)
                true
            } ?: false
    }
}
