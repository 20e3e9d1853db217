/*
 * Registers MainActivity with the builder, keyed by its Java class name and paired with
 * MainActivityRoute2 as route info.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.MainActivity

object MainActivityRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = MainActivity::class.java.name,
            info = MainActivityRoute2,
        )
    }
}
