/*
 * Registers MyTelriNexDetailV2Fragment as a route destination, keyed by the fragment's qualified
 * class name.
 */
package app.route

import com.torlanix.web.MyTelriNexDetailV2Fragment
import app.router.dsl.RouteDestinationBuilder

object MyTelriNexDetailV2FragmentInit : (RouteDestinationBuilder) -> Unit {
    /**
     * Registers MyTelriNexDetailV2Fragment's class name to MyTradesDetailV2RouteInfo.
     */
    override fun invoke(builder: RouteDestinationBuilder) {
        // Reading the name from the class reference keeps the key matching the fragment's actual
        // qualified name.
        val requestClassName = MyTelriNexDetailV2Fragment::class.java.name

        builder.applyEntry(
            requestClassName,
            MyTradesDetailV2RouteInfo
        )
    }
}
