/*
 * When invoked, sets a result action carrying requestCode on the RouteInfo, then puts
 * args.declaration in a Bundle under "declaration" and sets that bundle as the route arguments.
 */
package app.route

import android.os.Bundle
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import navargs.putNavArg
import route.RouteInfo

class PayLaterDeclarationInit(
    val args: PayLaterDeclarationFragmentArgs,
    val requestCode: Int,
) : (RouteInfo) -> Unit {
    override fun invoke(builder: RouteInfo) {
        builder.setResultAction(RequestCodeInit(requestCode))
        val bundle = Bundle().apply {
            String::class.java.putNavArg(this, args.declaration, "declaration")
        }
        builder.setRouteArgs(bundle)
    }
}
