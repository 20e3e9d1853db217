/*
 * Mutable holder for one route argument, later copied into a RouteArgument.
 */
package app.router.dsl

class RouteArgBuilder(val packageName: String) {
    var name: String? = null
    var typeName: String? = null
    var nullable: Boolean = false
    var defaultValue: String? = null
}
