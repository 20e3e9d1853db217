package app.route

import com.torlanix.productbrand.category.BrandTelreMexActivity
import app.router.dsl.RouteDestinationBuilder

/**
 * Registers BrandTelreMexActivity by binary class name and binds BrandSalePageRoute to that
 * destination entry through applyEntry.
 */
internal object BrandTelreMexActivityRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyactivity",
                clazz = BrandTelreMexActivity::class.java,
                expression = "com.torlanix.productbrand.\u2026Activity::class.java.name",
            ),
            BrandSalePageRoute
        )
    }
}
