/*
 * Route-info block that adds ClearTaskMainConfigurer as a start action for the launch.
 */
package com.torlanix.base.router

import route.RouteInfo

val StartWithMainConfigurer: RouteInfo.() -> Unit = {
    addStartAction(ClearTaskMainConfigurer)
}
