/*
 * Registers CouponOfflineUseActivity as a route destination under its qualified class name, paired
 * with CouponOfflineUseRoute. CouponOfflineUseGroupInit adds this registration to a module
 * builder.
 */
package app.route

import com.torlanix.module.coupon.ui.use.offline.CouponOfflineUseActivity
import app.router.dsl.RouteDestinationBuilder

object CouponOfflineUseActivityInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            CouponOfflineUseActivity::class.java.name,
            CouponOfflineUseRoute
        )
    }
}
