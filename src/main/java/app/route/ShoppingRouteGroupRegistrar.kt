/*
 * Adds one activity route and two fragment routes to a RouteModuleBuilder, in order:
 * ShoppingCartActivityRoute, PayLaterDeclarationFragmentRoute, MelnoLorWebFragmentRoute.
 */
package app.route

import app.router.dsl.RouteModuleBuilder

internal object ShoppingRouteGroupRegistrar : (RouteModuleBuilder) -> Unit {
    override fun invoke(builder: RouteModuleBuilder) {
        builder.addActivity(
            ShoppingCartActivityRoute
        )
        builder.addFragment(
            PayLaterDeclarationFragmentRoute
        )
        builder.addFragment(
            MelnoLorWebFragmentRoute
        )
    }
}
