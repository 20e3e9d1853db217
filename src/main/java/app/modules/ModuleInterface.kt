/*
 * Requires implementers to expose a route provider, which may be null.
 */
package app.modules

import route.RouteProvider

interface ModuleInterface {

    val route: RouteProvider?

}
