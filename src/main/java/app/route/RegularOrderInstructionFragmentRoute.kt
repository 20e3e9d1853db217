/*
 * Registers RegularOrderInstructionFragment as a fragment destination keyed by its binary class
 * name and binds RegularOrderInstructionFragmentEntry to it.
 */
package app.route

import com.torlanix.product.instruction.RegularOrderInstructionFragment
import app.router.dsl.RouteDestinationBuilder

internal object RegularOrderInstructionFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        // The resolver returns clazz.name, so the key follows the imported fragment class whatever
        // the expression text says.
        builder.applyEntry(
            RouteClassNameResolver.resolveClassName(
                builder = builder,
                paramName = "\$this\$nyfragment",
                clazz = RegularOrderInstructionFragment::class.java,
                expression = "com.torlanix.product.instr\u2026Fragment::class.java.name",
            ),
            RegularOrderInstructionFragmentEntry
        )
    }
}
