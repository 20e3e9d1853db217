/*
 * Registers ContentFragmentHolderActivity as an activity destination under its binary class name
 * and binds ContentFragmentHolderRoute to it.
 */
package app.route

import com.torlanix.ContentFragmentHolderActivity
import app.router.dsl.RouteDestinationBuilder

internal object ContentFragmentHolderActivityRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // The key passed here is exactly clazz.name; paramName and expression do not affect it.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyactivity",
                clazz = ContentFragmentHolderActivity::class.java,
                expression = "com.torlanix.ContentFragme\u2026Activity::class.java.name",
            ),
            ContentFragmentHolderRoute
        )
    }
}
