/*
 * Sets a route's argument provider to build a Bundle with one nullable token under the key token.
 */
package callero

import android.os.Bundle
import navargs.putNavArg
import route.RouteInfo

class TokenWithInfo(
        private val token: String?
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        info.setRouteArgsProvider {
            Bundle().apply {
                String::class.java.putNavArg(this, token, "token")
            }
        }
    }
}
