/*
 * Adds Router extensions that build a RouteMeta for the coupon offline-use route from
 * CouponOfflineUseActivityArgs, creating the shared NyRouter on demand.
 */
@file:JvmName("CouponOfflineUseRouteKt")

package app.route

import com.torlanix.module.coupon.router.CouponOfflineUseActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import route.NyRouter
import callero.Router

fun Router.createCouponOfflineUseRoute(
    args: CouponOfflineUseActivityArgs,
): RouteMeta {
    // Throws InitException before doing any work unless NyRouter is initialized, so init(context)
    // must run first.
    if (!NyRouter.isInitialized) {
        throw InitException("NyRouter::Init::Invoke init(context) first!")
    }
    // The shared router is created on first use
    val router = synchronized(NyRouter::class.java) {
        // The null check and the assignment both run under the NyRouter class lock.
        if (NyRouter.instance == null) {
            NyRouter.instance = NyRouter(null)
        }
        NyRouter.instance as NyRouter
    }
    // Builds route info from CouponOfflineUseRoute.key, then attaches the args bundle as its route
    // arguments.
    val info = router.build(CouponOfflineUseRoute.key)
    info.configureExtras {
        setRouteArgs(args.toBundle())
    }
    return info
}

/**
 * Both aliases delegate unchanged.
 */
fun Router.couponOfflineUseRoute(args: CouponOfflineUseActivityArgs): RouteMeta = createCouponOfflineUseRoute(args)

fun Router.couponOfflineUse(args: CouponOfflineUseActivityArgs): RouteMeta = createCouponOfflineUseRoute(args)
