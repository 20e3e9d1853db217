/*
 * Registers FeverSocialWebFragment as a route destination under its qualified class name, paired
 * with FeverSocialWebFragmentRoute.
 */
package app.route

import com.torlanix.web.FeverSocialWebFragment
import app.router.dsl.RouteDestinationBuilder

object FeverSocialWebInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        val requestClassName = FeverSocialWebFragment::class.java.name

        builder.applyEntry(
            requestClassName,
            FeverSocialWebFragmentRoute
        )
    }
}
