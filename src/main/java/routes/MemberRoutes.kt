package routes

import app.router2.brivaNorSettingRouteNoArgs
import callero.Router
import com.torlanix.nineyirouter.RouteMeta

/**
 * The member settings screen with no send-to-cart data.
 */
fun Router.memberZoneSettingRouteNoArgs(): RouteMeta = brivaNorSettingRouteNoArgs()
