package app.route

import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorWebFragment
import app.router.dsl.RouteDestinationBuilder

/**
 * Registers MelnoLorWebFragment by binary class name with MelnoLorWebFragmentEntry;
 * ShoppingRouteGroupRegistrar adds it last among its fragments.
 */
internal object MelnoLorWebFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = MelnoLorWebFragment::class.java,
                expression = "com.torlanix.module.shoppi\u2026Fragment::class.java.name",
            ),
            MelnoLorWebFragmentEntry
        )
    }
}
