/*
 * Registers the fully qualified class name of PayPromotionWebViewFragment with
 * PayPromotionWebFragmentRouteInfo on the RouteDestinationBuilder that invoke receives, one
 * registration per call.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.product.deliverypayment.PayPromotionWebViewFragment

object PayPromotionWebViewFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        with(builder) {
            register(PayPromotionWebViewFragment::class.java.name, PayPromotionWebFragmentRouteInfo)
        }
    }
}
