/*
 * Builds product page routes by filling ProductPageActivityArgs and passing them to
 * toProductPageRoute. Normal pages are addressed by pid; hidden pages are addressed by a code in
 * cyberItemId, with pid -1. The options variant passes every field through, including a token. The
 * object forwards to these functions for Java callers, and some of its overloads take no router
 * and call on Router itself.
 */
package app.router2

import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.nineyirouter.RouteMeta
import callero.Router
import app.route.toProductPageRoute

/**
 * A normal page kind, with no cyber item id, not opened from a direct link.
 */
fun Router.productPageRouteById(pid: Int): RouteMeta {
    return productPageRoute(pid, false)
}

fun Router.productPageRoute(pid: Int, isFromDirectLink: Boolean): RouteMeta {
    return toProductPageRoute(
        ProductPageActivityArgs(
            pid = pid,
            cyberItemId = null,
            pageKind = SalePageKindDef.Normal.name,
            isFromDirectLink = isFromDirectLink
        )
    )
}

/**
 * pid is -1 because the hidden page is found by its code, and isFromDirectLink is always false.
 */
fun Router.hiddenProductPageRoute(code: String): RouteMeta {
    return toProductPageRoute(
        ProductPageActivityArgs(
            pid = -1,
            cyberItemId = code,
            pageKind = SalePageKindDef.Hidden.name,
            isFromDirectLink = false
        )
    )
}

/**
 * isFromDirectLink has a default but comes before pageKind, so Kotlin callers must name the later
 * arguments to skip it.
 */
fun Router.productPageRouteWithOptions(
    pid: Int,
    cyberItemId: String?,
    isFromDirectLink: Boolean = false,
    pageKind: String?,
    token: String? = null
): RouteMeta {
    return toProductPageRoute(
        ProductPageActivityArgs(
            pid = pid,
            token = token,
            cyberItemId = cyberItemId,
            pageKind = pageKind,
            isFromDirectLink = isFromDirectLink
        )
    )
}

/**
 * The product page routes for callers that name them through ProductPageRoutes.
 */
object ProductPageRoutes {
    @JvmStatic
    fun productPageRouteById(router: Router, pid: Int): RouteMeta = router.productPageRouteById(pid)

    @JvmStatic
    @JvmOverloads
    fun productPageRoute(router: Router, pid: Int, isFromDirectLink: Boolean = false): RouteMeta =
        router.productPageRoute(pid, isFromDirectLink)

    /**
     * Same route as productPageRouteById, with salePageId used as the pid.
     */
    @JvmStatic
    fun productPageRouteDefaults(router: Router, salePageId: Int): RouteMeta = router.productPageRouteById(salePageId)

    @JvmStatic
    fun productPageRouteDefaults(salePageId: Int): RouteMeta = Router.productPageRouteById(salePageId)

    @JvmStatic
    fun toSalePage(router: Router, salePageId: Int): RouteMeta = router.productPageRouteById(salePageId)

    /**
     * The sale page, with where the member came from in the route's arguments as navigationSource.
     */
    @JvmStatic
    fun toSalePage(router: Router, salePageId: Int, navigationSource: String?): RouteMeta =
        router.productPageRouteById(salePageId).configureArgs {
            // Assigns a new bundle that holds only navigationSource; a null source is stored as a
            // null string value.
            routeArgs = android.os.Bundle().apply { putString("navigationSource", navigationSource) }
        }

    /**
     * Calls on Router itself instead of on a passed router.
     */
    @JvmStatic
    fun toSalePage(salePageId: Int): RouteMeta = Router.productPageRouteById(salePageId)

    @JvmStatic
    fun productPageRouteWithOptions(
        router: Router,
        pid: Int,
        cyberItemId: String?,
        isFromDirectLink: Boolean,
        pageKind: String?,
        token: String?
    ): RouteMeta = router.productPageRouteWithOptions(pid, cyberItemId, isFromDirectLink, pageKind, token)
}
