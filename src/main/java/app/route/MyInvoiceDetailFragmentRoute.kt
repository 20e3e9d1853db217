/*
 * Invoked with a RouteDestinationBuilder, this object registers MyInvoiceDetailFragment by its
 * Java class name with MyInvoiceDetailFragmentRouteInfo as info.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.web.MyInvoiceDetailFragment

object MyInvoiceDetailFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = MyInvoiceDetailFragment::class.java.name,
            info = MyInvoiceDetailFragmentRouteInfo,
        )
    }
}
