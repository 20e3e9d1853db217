/*
 * Registers BindingFavoriteLocationFragment as a route destination by giving the builder its
 * qualified class name together with BindingFavoriteLocationFragmentEntry.
 */
package app.route

import com.torlanix.web.BindingFavoriteLocationFragment
import app.router.dsl.RouteDestinationBuilder

object BindingFavoriteLocationInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        val requestClassName = BindingFavoriteLocationFragment::class.java.name

        builder.applyEntry(
            requestClassName,
            BindingFavoriteLocationFragmentEntry
        )
    }
}
