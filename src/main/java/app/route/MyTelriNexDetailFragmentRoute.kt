/*
 * Feeds one fragment destination into the route builder; the entry key is the binary name of
 * MyTelriNexDetailFragment, taken from RouteClassNameResolver.
 */
package app.route

import com.torlanix.web.MyTelriNexDetailFragment
import app.router.dsl.RouteDestinationBuilder

/**
 * Registers MyTelriNexDetailFragment by binary class name but binds
 * MyTradesDetailFragmentRouteInfo, keyed by the MyTradesDetail string.
 */
internal object MyTelriNexDetailFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // Only clazz decides the key, because resolveClassName returns clazz.name whatever the
        // expression text says.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = MyTelriNexDetailFragment::class.java,
                expression = "com.torlanix.web.MyTradesO\u2026Fragment::class.java.name",
            ),
            MyTradesDetailFragmentRouteInfo
        )
    }
}
