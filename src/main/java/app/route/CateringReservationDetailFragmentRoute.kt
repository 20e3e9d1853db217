/*
 * A function object that, when invoked with a RouteDestinationBuilder, registers
 * CateringReservationDetailFragment under its Java class name with CateringReservationDetailRoute
 * as info.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.web.CateringReservationDetailFragment

object CateringReservationDetailFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = CateringReservationDetailFragment::class.java.name,
            info = CateringReservationDetailRoute,
        )
    }
}
