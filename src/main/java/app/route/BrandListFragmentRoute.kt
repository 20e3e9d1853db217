/*
 * Registers BrandListFragment under its binary class name, as returned by RouteClassNameResolver,
 * and binds BrandListFragmentEntry to that destination entry through applyEntry.
 */
package app.route

import com.torlanix.productbrand.list.BrandListFragment
import app.router.dsl.RouteDestinationBuilder

internal object BrandListFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // Nothing is cached, so every invocation resolves the class name again.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = BrandListFragment::class.java,
                expression = "com.torlanix.productbrand.\u2026Fragment::class.java.name",
            ),
            BrandListFragmentEntry
        )
    }
}
