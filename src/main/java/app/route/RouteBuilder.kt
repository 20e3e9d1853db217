/*
 * Extension functions on RouteScope that each turn a destination into a RouteMeta by calling build
 * with a fixed string key. Functions that take an args object convert it to a Bundle and pass it
 * through setRouteArgs inside the build block, while the rest pass no block. The shopping cart
 * route builds its Bundle by hand.
 */
package app.route

import android.os.Bundle
import navargs.putNavArg
import app.router.api.RouteScope
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.base.router.args.brands.BrandSalePageArg
import com.torlanix.nineyirouter.RouteMeta

fun RouteScope.toNavigationPageRoute(): RouteMeta {
    return this.build("com.torlanix.base.router.args.NavigationPageActivity")
}

fun RouteScope.toProductPageRoute(args: ProductPageActivityArgs): RouteMeta {
    return this.build("com.torlanix.base.router.args.ProductPageActivity") {
        setRouteArgs(args.toBundle())
    }
}

fun RouteScope.toWebViewContentRoute(activityArgs: WebActivityArgs): RouteMeta {
    return this.build("com.torlanix.web.WebViewContentActivity") {
        setRouteArgs(activityArgs.toBundle())
    }
}

fun RouteScope.toMemberLoyaltyPointRoute(): RouteMeta {
    return this.build("com.torlanix.base.router.args.MemberLoyaltyPoint")
}

fun RouteScope.toHotSaleRankingRoute(): RouteMeta {
    return this.build("com.torlanix.base.router.args.HotSaleRankingActivity")
}

fun RouteScope.toBrandSalePageRoute(
    args: BrandSalePageArg,
): RouteMeta {
    return this.build("com.torlanix.base.router.args.brands.BrandSalePageActivity") {
        setRouteArgs(args.toBundle())
    }
}

fun RouteScope.toMainActivityRoute(args: MainActivityArgs): RouteMeta {
    return this.build("com.torlanix.base.router.args.MainActivity") {
        setRouteArgs(args.toBundle())
    }
}

fun RouteScope.toShoppingCartRoute(
    args: com.torlanix.base.router.args.ShoppingCartActivityArgs,
): RouteMeta {
    return this.build("com.torlanix.base.router.args.ShoppingCartActivity") {
        setRouteArgs(
            Bundle().apply {
                // Writes previewType under the key "previewType" through putNavArg, typed as
                // String; this is the only value put into the bundle.
                String::class.java.putNavArg(this, args.previewType, "previewType")
            },
        )
    }
}

/**
 * Alias that forwards to toShoppingCartRoute, so both names build the route from the same key and
 * bundle.
 */
fun RouteScope.toShoppingCartActivityRoute(
    args: com.torlanix.base.router.args.ShoppingCartActivityArgs,
): RouteMeta = toShoppingCartRoute(args)
