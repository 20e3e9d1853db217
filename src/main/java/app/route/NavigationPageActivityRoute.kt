/*
 * Registers NavigationPageActivity on the given builder, pairing its fully qualified class name
 * with NavigationPageActivityRouteInfo, with one register call per invoke.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.navigationpage.NavigationPageActivity

object NavigationPageActivityRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = NavigationPageActivity::class.java.name,
            info = NavigationPageActivityRouteInfo,
        )
    }
}
