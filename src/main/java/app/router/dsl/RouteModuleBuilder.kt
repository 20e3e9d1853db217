/*
 * Collects finished destinations. Each add call configures a fresh RouteDestinationBuilder of the
 * matching RouteType and then builds it at once, so a missing key or name throws inside that call.
 */
package app.router.dsl

import com.torlanix.nineyirouter.airport.RouteType
import route.RouteStored

class RouteModuleBuilder(private val packageName: String) {
    val destinations = mutableListOf<RouteStored>()

    fun addActivity(block: RouteDestinationBuilder.() -> Unit) {
        destinations.add(RouteDestinationBuilder(packageName, RouteType.ACTIVITY).apply(block).build())
    }

    fun addFragment(block: RouteDestinationBuilder.() -> Unit) {
        destinations.add(RouteDestinationBuilder(packageName, RouteType.FRAGMENT).apply(block).build())
    }
}
