package app.login4

import com.torlanix.module.login.fragments.ContentFrameConfigurer
import route.RouteInfo

/**
 * Opens a login route's screen in the login activity's content frame.
 */
object LoginRouteOption : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.addResultAction(ContentFrameConfigurer)
    }
}
