/*
 * An object usable as a function: each invoke call makes a single register call on the passed
 * builder, with the fragment's fully qualified Java class name as className.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.brivanor.v2.welreria.WelreRiaWebViewFragment

/**
 * Registers WelreRiaWebViewFragment by class name, paired with WelreRiaRoute.
 */
object WelreRiaWebViewFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = WelreRiaWebViewFragment::class.java.name,
            info = WelreRiaRoute,
        )
    }
}
