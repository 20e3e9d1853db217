/*
 * Sets a route's argument provider to build a Bundle holding one extra URL, which may be null,
 * under the key extraUrl.
 */
package callero

import android.os.Bundle
import navargs.putNavArg
import route.RouteInfo

class ExtraUrlWithInfo(
        private val extraUrl: String?
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        info.setRouteArgsProvider {
            Bundle().apply {
                String::class.java.putNavArg(this, extraUrl, "extraUrl")
            }
        }
    }
}
