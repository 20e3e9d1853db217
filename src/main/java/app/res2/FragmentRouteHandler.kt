/*
 * Configures a route for the content holder activity. It copies the target arguments from the
 * lazily read activity args onto the route when they are present, so routes without target
 * arguments keep their own args. It then attaches a login interceptor whose settings come from
 * InterceptConfigurator.
 */
package app.res2

import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import navigation.LazyFragmentArgs
import route.RouteInfo

class FragmentRouteHandler(
    val argsHolder: LazyFragmentArgs<ContentRedirectActivityArgs>,
    val activity: ContentFragmentHolderActivity
) : (RouteInfo) -> Unit {
    override fun invoke(getFragmentRouteFrom: RouteInfo) {
        if (argsHolder.value.targetArguments != null) {
            getFragmentRouteFrom
                .setRouteArgs(argsHolder.value.targetArguments!!)
        }
        getFragmentRouteFrom.configureInterceptor(
            LoginInterceptor::class,
            InterceptConfigurator(activity)
        )
    }
}
