package callero

import android.os.Bundle
import navargs.putNavArg
import route.RouteInfo

/**
 * Route arguments of the independent third-party login page: extras handed on to the login, and
 * whether the page was opened from the auth page.
 */
class CalleRoConfigurer(
        private val extras: Bundle?,
        private val isFromAuthPage: Boolean
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        info.setRouteArgsProvider {
            Bundle().apply {
                Bundle::class.java.putNavArg(this, extras, "extras")
                Boolean::class.java.putNavArg(this, isFromAuthPage, "isFromAuthPage")
            }
        }
    }
}
