package app.modules

import route.RouteModule

interface ModuleInterface {

    /**
     * Null when the module exposes no route.
     */
    val route: RouteModule?

}
