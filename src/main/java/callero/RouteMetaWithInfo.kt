/*
 * Sets a route's argument provider to build a Bundle carrying a follow-up destination, fragment
 * name, scheme, nested arguments, auth token and redirect URL, each of them nullable.
 */
package callero

import android.os.Bundle
import navargs.putNavArg
import com.torlanix.nineyirouter.RouteMeta
import route.RouteInfo

class RouteMetaWithInfo(
        private val routeMeta: RouteMeta?,
        private val fragmentName: String?,
        private val scheme: String?,
        private val arguments: Bundle?,
        private val authToken: String?,
        private val redirectUrl: String?,
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        info.setRouteArgsProvider {
            Bundle().apply {
                // Several keys differ from the field names: the meta goes under afterfDestination,
                // and the fragment, scheme and arguments go under real-prefixed keys, so readers
                // must use these exact strings.
                RouteMeta::class.java.putNavArg(this, routeMeta, "afterfDestination")
                String::class.java.putNavArg(this, fragmentName, "realFragmentName")
                String::class.java.putNavArg(this, scheme, "realScheme")
                Bundle::class.java.putNavArg(this, arguments, "realArguments")
                String::class.java.putNavArg(this, authToken, "authToken")
                String::class.java.putNavArg(this, redirectUrl, "redirectUrl")
            }
        }
    }
}
