/*
 * Registers WebViewContentActivity as a route destination under its qualified class name, paired
 * with WebViewContentRoute.
 */
package app.route

import com.torlanix.web.WebViewContentActivity
import app.router.dsl.RouteDestinationBuilder

object WebViewContentActivityInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        val requestClassName = WebViewContentActivity::class.java.name

        builder.applyEntry(
            requestClassName,
            WebViewContentRoute
        )
    }
}
