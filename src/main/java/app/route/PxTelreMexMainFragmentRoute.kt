package app.route

import com.torlanix.px.telremex.PxTelreMexMainFragment
import app.router.dsl.RouteDestinationBuilder

/**
 * Registers PxTelreMexMainFragment by binary class name, binding
 * PxTelreMexMainFragmentRouteInfo, whose key string names the fragment and whose labels list
 * is empty.
 */
internal object PxTelreMexMainFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = PxTelreMexMainFragment::class.java,
                expression = "com.torlanix.px.salepageli\u2026Fragment::class.java.name",
            ),
            PxTelreMexMainFragmentRouteInfo
        )
    }
}
