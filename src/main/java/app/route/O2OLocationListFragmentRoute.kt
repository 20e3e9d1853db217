/*
 * Registers O2OLocationListFragment under its binary class name and binds
 * O2OLocationListFragmentRouteInfo, whose labels list is empty, to that entry through applyEntry.
 */
package app.route

import com.torlanix.o2oshop.newlocation.O2OLocationListFragment
import app.router.dsl.RouteDestinationBuilder

internal object O2OLocationListFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // The key is clazz.name; paramName and expression do not change it.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = O2OLocationListFragment::class.java,
                expression = "com.torlanix.o2oshop.newlo\u2026Fragment::class.java.name",
            ),
            O2OLocationListFragmentRouteInfo
        )
    }
}
