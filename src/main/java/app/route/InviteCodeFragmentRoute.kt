/*
 * Registers InviteCodeFragment under its binary class name and attaches InviteCodeRoute, so that
 * entry is found by the fragment's fully qualified Java name.
 */
package app.route

import com.torlanix.invitecode.InviteCodeFragment
import app.router.dsl.RouteDestinationBuilder

/**
 * The object is itself the builder lambda.
 */
internal object InviteCodeFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = InviteCodeFragment::class.java,
                expression = "com.torlanix.invitecode.In\u2026Fragment::class.java.name",
            ),
            InviteCodeRoute
        )
    }
}
