/*
 * Route configurer that adds the optional builder block as a start action, and does nothing when
 * it is null.
 */
package app.router2

import navigation.ActivityBuilder
import route.RouteInfo

internal class InfoConfigurator(val configure:(ActivityBuilder.()->Unit)?):(RouteInfo)->Unit {
    override fun invoke(withInfo: RouteInfo) {
        configure?.let { withInfo.addStartAction(it) }
    }
}
