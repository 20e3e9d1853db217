/*
 * Registers RegularOrderFragment by its Java class name, passing as info the LabeledItem defined
 * in RegularOrderFragmentEntry.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.web.RegularOrderFragment

object RegularOrderFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = RegularOrderFragment::class.java.name,
            info = RegularOrderFragmentEntry,
        )
    }
}
