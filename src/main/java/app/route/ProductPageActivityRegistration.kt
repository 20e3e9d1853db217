/*
 * Registers the fully qualified class name of ProductPageActivity with
 * ProductPageActivityRouteInfo on the RouteDestinationBuilder given to invoke.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.product.ProductPageActivity

object ProductPageActivityRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        with(builder) {
            register(ProductPageActivity::class.java.name, ProductPageActivityRouteInfo)
        }
    }
}
