/*
 * Route-info block that adds ClearTaskConfigurer as a start action for the launch.
 */
package com.torlanix.base.router

import route.RouteInfo

val LowMemoryMainConfigurer: RouteInfo.() -> Unit = {
    addStartAction(ClearTaskConfigurer)
}
