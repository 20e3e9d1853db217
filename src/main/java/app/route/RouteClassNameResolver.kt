package app.route

import app.router.dsl.RouteDestinationBuilder

/**
 * Every route file calls this, so the registered name is always clazz.name.
 */
internal object RouteClassNameResolver {
    // Returns the binary name of clazz; the other arguments only identify the calling route entry.
    fun resolveClassName(
        builder: RouteDestinationBuilder,
        paramName: String,
        clazz: Class<*>,
        expression: String,
    ): String {
        // clazz.name is the binary name, so nested classes yield Outer$Inner.
        return clazz.name
    }
}
