/*
 * Registers PayLaterDeclarationFragment under its binary class name with
 * PayLaterDeclarationFragmentRouteInfo; ShoppingRouteGroupRegistrar passes this object to
 * addFragment after the cart activity.
 */
package app.route

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.PayLaterDeclarationFragment
import app.router.dsl.RouteDestinationBuilder

internal object PayLaterDeclarationFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // The entry key is clazz.name, so moving the fragment's package changes it.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = PayLaterDeclarationFragment::class.java,
                expression = "com.torlanix.module.shoppi\u2026Fragment::class.java.name",
            ),
            PayLaterDeclarationFragmentRouteInfo
        )
    }
}
