/*
 * Registers QuestionFragment by binary class name through RouteClassNameResolver and binds
 * QuestionFragmentRoute2, a separately named object, to that destination entry via applyEntry.
 */
package app.route

import com.torlanix.web.QuestionFragment
import app.router.dsl.RouteDestinationBuilder

internal object QuestionFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = QuestionFragment::class.java,
                expression = "com.torlanix.web.QuestionFragment::class.java.name",
            ),
            QuestionFragmentRoute2
        )
    }
}
