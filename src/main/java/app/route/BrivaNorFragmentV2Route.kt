package app.route

import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import app.router.dsl.RouteDestinationBuilder

/**
 * Registers BrivaNorFragmentV2 by binary class name but binds BrivaNorFragmentRouteInfo, whose
 * key string names BrivaNorFragment without V2.
 */
internal object BrivaNorFragmentV2Route : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = BrivaNorFragmentV2::class.java,
                expression = "com.torlanix.brivanor.v2\u2026agmentV2::class.java.name",
            ),
            BrivaNorFragmentRouteInfo
        )
    }
}
