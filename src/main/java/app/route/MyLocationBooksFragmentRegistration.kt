/*
 * Registers the fully qualified class name of MyLocationBooksFragment against
 * MyLocationBooksFragmentRouteInfo on the RouteDestinationBuilder passed to invoke.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.web.MyLocationBooksFragment

object MyLocationBooksFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        with(builder) {
            register(MyLocationBooksFragment::class.java.name, MyLocationBooksFragmentRouteInfo)
        }
    }
}
