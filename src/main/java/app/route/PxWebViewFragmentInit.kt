/*
 * Registers PxWebViewWithControlsFragment as a route destination under its qualified class name,
 * paired with PxWebWithControlFragmentRouteInfo.
 */
package app.route

import com.torlanix.web.webStrategy.PxWebViewWithControlsFragment
import app.router.dsl.RouteDestinationBuilder

object PxWebViewFragmentInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        val requestClassName = PxWebViewWithControlsFragment::class.java.name

        builder.applyEntry(

            requestClassName,
            PxWebWithControlFragmentRouteInfo
        )
    }

}
