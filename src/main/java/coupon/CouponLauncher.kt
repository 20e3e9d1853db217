package coupon

import android.os.Bundle
import app.routing.RouteMetaLauncher
import callero.Router

/**
 * Launchers for the coupon screens the navigation page opens by entry name.
 */
object CouponLauncher {

    /**
     * The coupon list.
     */
    fun listRoute(): RouteMetaLauncher = RouteMetaLauncher(Router.createRouteMeta("list", "Coupon"))

    /**
     * The detail of the coupon the bundle names (couponId, slaveId, from); a null bundle opens
     * coupon 0.
     */
    fun detailRoute(bundle: Bundle?): RouteMetaLauncher = RouteMetaLauncher(
        Router.couponDetailRoute(
            bundle?.getLong("couponId") ?: 0L,
            bundle?.getLong("slaveId") ?: 0L,
            bundle?.getString("from").orEmpty(),
        )
    )
}
