package app.route

import com.torlanix.web.MyTelriNexFragment
import app.router.dsl.RouteDestinationBuilder

object MyTelriNexFragmentInit : (RouteDestinationBuilder) -> Unit {
    /**
     * Binds MyTelriNexFragment's class name to MyTelriNexRouteInfo; the name is read at
     * runtime, so it follows renames.
     */
    override fun invoke(builder: RouteDestinationBuilder) {
        val requestClassName = MyTelriNexFragment::class.java.name

        builder.applyEntry(
            requestClassName,
            MyTelriNexRouteInfo
        )
    }
}
