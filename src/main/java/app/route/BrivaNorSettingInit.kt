/*
 * When invoked on a RouteInfo, copies args.sendToCartCode into a new Bundle under "sendToCartCode"
 * and sets that bundle as the route arguments.
 */
package app.route

import android.os.Bundle
import com.torlanix.base.router.args.BrivaNorSettingActivityArgs
import navargs.putNavArg
import route.RouteInfo

class BrivaNorSettingInit(
    val args: BrivaNorSettingActivityArgs,
) : (RouteInfo) -> Unit {
    override fun invoke(builder: RouteInfo) {
        val bundle = Bundle().apply {
            Bundle::class.java.putNavArg(this, args.sendToCartCode, "sendToCartCode")
        }
        builder.setRouteArgs(bundle)
    }
}
