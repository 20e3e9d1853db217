/*
 * Adds the coupon offline-use activity registration, CouponOfflineUseActivityInit, to a route
 * module builder.
 */
package app.route

import app.router.dsl.RouteModuleBuilder

object CouponOfflineUseGroupInit : (RouteModuleBuilder) -> Unit {
    override fun invoke(builder: RouteModuleBuilder) {
        builder.addActivity(CouponOfflineUseActivityInit)
    }

}
