/*
 * Works as a function object: calling it with a RouteDestinationBuilder makes one register call
 * that pairs the activity's fully qualified class name with its info object.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.brivanor.BrivaNorSettingActivity

/**
 * Registers BrivaNorSettingActivity by class name with BrivaNorSettingActivityRouteInfo.
 */
object BrivaNorSettingActivityRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = BrivaNorSettingActivity::class.java.name,
            info = BrivaNorSettingActivityRouteInfo,
        )
    }
}
