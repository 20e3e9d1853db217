/*
 * Registers ClearTopConfig as a start action on the given route info.
 */
package app.resources2

import route.RouteInfo

internal object ClearTopRouteInfo : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.addStartAction(ClearTopConfig)
    }
}
