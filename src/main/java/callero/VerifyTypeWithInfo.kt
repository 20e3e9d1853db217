package callero

import android.os.Bundle
import navargs.putNavArg
import route.RouteInfo

/**
 * Route arguments holding the account action (an AccountAction value) under the key "account".
 */
class VerifyTypeWithInfo(
        private val account: String
) : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) {
        info.setRouteArgsProvider {
            Bundle().apply {
                String::class.java.putNavArg(this, account, "account")
            }
        }
    }
}
