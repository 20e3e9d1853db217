/*
 * Builds the payment promotion web route. The fragment and its args go through webRoute, then an
 * animation configurer is attached whose enter animation depends on the credit card flag. Also
 * defines a size property on ItemList.
 */
package app.router2

import app.res.AnimationResources
import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import items.ItemList
import callero.Router

/**
 * Counts what items() returns, so every read calls items() again.
 */
val ItemList<*>.size: Int
    get() = items().size

fun Router.payPromotionWebRoute(targetUrl: String, brandTypeCreditCard: Boolean): RouteMeta {
    // Credit card brands use enter_right, all others use enter_bottom; the exit animation is
    // always none_anim.
    val enterAnim = if (brandTypeCreditCard) {
        AnimationResources.enter_right
    } else {
        AnimationResources.enter_bottom
    }
    val meta = webRoute(
        "com.torlanix.base.router.args.PayPromotionWebFragment",
        PayPromotionWebFragmentArgs(targetUrl, brandTypeCreditCard).toBundle()
    )
    meta.configureExtras(AnimationConfigurer(enterAnim, AnimationResources.none_anim))
    return meta
}

/**
 * The payment promotion route for callers that name it through PayPromotionRoutes.
 */
object PayPromotionRoutes {
    @JvmStatic
    fun payPromotionWebRoute(router: Router, targetUrl: String, brandTypeCreditCard: Boolean): RouteMeta =
        router.payPromotionWebRoute(targetUrl, brandTypeCreditCard)
}
