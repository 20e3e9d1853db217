package drawer

import app.res.AnimationResources
import app.router2.AnimationConfigurer
import route.RouteInfo

/**
 * Route config of the navigation page opened from the drawer button: the page slides in while the
 * page under it stays in place.
 */
object DrawerRouteConfig :
    (RouteInfo) -> Unit by AnimationConfigurer(AnimationResources.activity_enter_left, AnimationResources.none_anim)
