/*
 * Builds the route to the pay-later declaration fragment, passing its arguments as a bundle.
 */
package routeext

import androidx.annotation.IdRes
import app.router.api.RouteScope
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import com.torlanix.nineyirouter.RouteMeta

/**
 * The pay-later declaration screen, shown in the cart's content frame.
 */
fun RouteScope.toPayLaterDeclarationFragment(args: PayLaterDeclarationFragmentArgs, @IdRes containerId: Int): RouteMeta =
    build("com.torlanix.base.router.args.PayLaterDeclarationFragment") {
        setRouteArgs(args.toBundle())
        // Result actions get the FragmentConfig, so this sets the fragment's frame to containerId.
        addResultAction { it.frameId = containerId }
    }
