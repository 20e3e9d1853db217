/*
 * When invoked on a RouteInfo, sets the route arguments to the bundle produced by the held
 * ContentRedirectActivityArgs.
 */
package app.route

import com.torlanix.base.router.args.ContentRedirectActivityArgs
import route.RouteInfo

class ContentRedirectArgsInit(
    val args: ContentRedirectActivityArgs,
) : (RouteInfo) -> Unit {
    override fun invoke(builder: RouteInfo) {
        builder.setRouteArgs(args.toBundle())
    }
}
