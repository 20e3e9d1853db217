/*
 * Registers LocationRefereeListFragment by its binary class name and binds the separately named
 * LocationRefereeListRoute to that entry through applyEntry.
 */
package app.route

import com.torlanix.settings.referee.LocationRefereeListFragment
import app.router.dsl.RouteDestinationBuilder

internal object LocationRefereeListRoute2 : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // Renaming or moving the fragment changes the registered name, since it comes from clazz.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = LocationRefereeListFragment::class.java,
                expression = "com.torlanix.settings.refe\u2026Fragment::class.java.name",
            ),
            LocationRefereeListRoute
        )
    }
}
