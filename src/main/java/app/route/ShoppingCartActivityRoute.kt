/*
 * Registers ShoppingCartActivity as an activity destination under its binary class name and binds
 * ShoppingCartRoute; ShoppingRouteGroupRegistrar adds it through addActivity.
 */
package app.route

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import app.router.dsl.RouteDestinationBuilder

internal object ShoppingCartActivityRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // The key is clazz.name from RouteClassNameResolver.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyactivity",
                clazz = ShoppingCartActivity::class.java,
                expression = "com.torlanix.module.shoppi\u2026Activity::class.java.name",
            ),
            ShoppingCartRoute
        )
    }
}
