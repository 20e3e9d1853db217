package salepageroute

import app.router.api.RouteScope
import callero.Router
import com.torlanix.nineyirouter.RouteMeta
import app.router2.productPageRouteWithOptions

/**
 * The product page of a sale page, opened from the cart with its code and kind.
 */
fun RouteScope.toSalePage(salePageId: Int, code: String?, isFromShoppingCart: Boolean, salePageKindDef: String?): RouteMeta =
    Router.productPageRouteWithOptions(salePageId, code, isFromShoppingCart, salePageKindDef)
