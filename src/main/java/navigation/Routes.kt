package navigation

import android.os.Bundle
import app.router.api.RouteScope
import app.router2.buildContentRedirectRoute
import app.router2.hiddenProductPageRoute
import app.router2.productPageRouteById
import callero.Router
import com.torlanix.nineyirouter.RouteMeta
import route.RouteInfo

/**
 * Shortcuts to the product page and content routes; the route builders in app.route also apply.
 */
object Routes : RouteScope {

    override fun build(key: String, block: RouteInfo.() -> Unit): RouteMeta = Router.build(key, block)

    @JvmStatic
    fun productPageRoute(salePageId: Int): RouteMeta = Router.productPageRouteById(salePageId)

    /**
     * The product page of a hidden sale page, found by its code.
     */
    @JvmStatic
    fun buildProductPageRoute(code: String): RouteMeta = Router.hiddenProductPageRoute(code)

    /**
     * The coupon screen on mainTab.
     */
    @JvmStatic
    fun routeTo(mainTab: String): RouteMeta = Router.routeOf(mainTab, null)

    @JvmStatic
    @JvmOverloads
    fun buildContentRedirectRoute(key: String, bundle: Bundle = Bundle()): RouteMeta =
        Router.buildContentRedirectRoute(key, bundle, null)
}
