package callero

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resource.StringResources
import app.route.toMainActivityRoute
import app.router.api.RouteScope
import app.route.ContentRedirectArgsInit
import app.router2.InfoConfigurator
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import route.ContentHolder
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import navigation.ActivityBuilder
import route.NyRouter
import route.RouteCallback
import route.RouteInfo

/**
 * The app's shared route builder: every screen reached by a route key is built here or by the
 * Router extensions in app.route and app.router2, then opened with RouteMeta.navigate.
 */
object Router : RouteScope {

    // The shared router under the names callers use for it.

    @get:JvmName("instance")
    val instance: Router
        get() = this

    val DEFAULT: Router
        get() = this

    val Default: Router
        get() = this

    val defaultRouter: Router
        get() = this

    val brivaNorRepository: Router
        get() = this

    val couponOfflineUse: Router
        get() = this

    @JvmField
    val router: Router = this

    @JvmField
    val MEMBER_LOYALTY_POINT: Router = this

    @JvmStatic
    fun getInstance(): Router = this

    override fun build(key: String, block: RouteInfo.() -> Unit): RouteMeta {
        return NyRouter.getInstance().build(key, block)
    }

    private fun build(keyRes: Int, args: Bundle): RouteMeta {
        return NyRouter.getInstance().build(keyRes).configureExtras { setRouteArgs(args) }
    }

    // Routes by key

    @JvmStatic
    fun buildRoute(key: String): RouteMeta = build(key)

    @JvmStatic
    fun buildRoute(key: String, bundle: Bundle): RouteMeta = build(key) { setRouteArgs(bundle) }

    @JvmStatic
    fun routeTo(key: String, bundle: Bundle?): RouteMeta = build(key) { bundle?.let { setRouteArgs(it) } }

    /**
     * The route key opened in the content holder activity, with arguments as the fragment's
     * arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun buildContentRedirectRoute(
        fragmentQualifiedName: String,
        arguments: Bundle = Bundle(),
        configure: (ActivityBuilder.() -> Unit)? = null
    ): RouteMeta {
        val meta = build(ContentHolder.ACTIVITY_NAME)
        meta.configureExtras(ContentRedirectArgsInit(ContentRedirectActivityArgs(fragmentQualifiedName, arguments)))
        meta.configureExtras(InfoConfigurator(configure))
        return meta
    }

    /**
     * The route of fragmentName (a key or class name), opened in containerId of the current
     * activity when it has that container.
     */
    @JvmStatic
    fun resolve(fragmentName: String, containerId: Int, bundle: Bundle?): RouteMeta {
        val meta = build(fragmentName) { bundle?.let { setRouteArgs(it) } }
        return if (meta.isUnknown) meta else meta.copy(id = containerId)
    }

    // Links opened outside the app (ExternalDestination)

    /**
     * An intent with action and dataUrl, started with flags; for browsers, the store, the dialer.
     */
    @JvmStatic
    @JvmOverloads
    fun routeLink(
        dataUrl: String,
        flags: Int = 0,
        requestCode: Int = 0,
        action: String = Intent.ACTION_VIEW,
        extras: Bundle? = null
    ): RouteMeta {
        return build(StringResources.routingExternalDestination, Bundle().apply {
            putString("dataUrl", dataUrl)
            putInt("flags", flags)
            putInt("requestCode", requestCode)
            putString("action", action)
            putBundle("extras", extras)
        })
    }

    @JvmStatic
    @JvmOverloads
    fun fromUri(
        dataUrl: String,
        flags: Int = 0,
        requestCode: Int = 0,
        action: String = Intent.ACTION_VIEW,
        extras: Bundle? = null
    ): RouteMeta = routeLink(dataUrl, flags, requestCode, action, extras)

    @JvmStatic
    @JvmOverloads
    fun urlIntentRoute(
        dataUrl: String,
        flags: Int = 0,
        requestCode: Int = 0,
        action: String = Intent.ACTION_VIEW,
        extras: Bundle? = null
    ): RouteMeta = routeLink(dataUrl, flags, requestCode, action, extras)

    @JvmStatic
    @JvmOverloads
    fun build(
        dataUrl: String,
        flags: Int,
        requestCode: Int = 0,
        action: String = Intent.ACTION_VIEW,
        extras: Bundle? = null
    ): RouteMeta = routeLink(dataUrl, flags, requestCode, action, extras)

    @JvmStatic
    @JvmOverloads
    fun buildRoute(
        dataUrl: String,
        flags: Int,
        requestCode: Int = 0,
        action: String = Intent.ACTION_VIEW,
        extras: Bundle? = null
    ): RouteMeta = routeLink(dataUrl, flags, requestCode, action, extras)

    // Main screen

    @JvmStatic
    fun mainRoute(): RouteMeta = toMainActivityRoute(MainActivityArgs())

    @JvmStatic
    fun getHomeRoute(): RouteMeta = mainRoute()

    // Login

    /**
     * The login screen. After login it opens afterDestination, or openFragment with fragmentArgs
     * and scheme; accessToken signs in with a token, openUrl is opened after that.
     */
    @JvmStatic
    @JvmOverloads
    fun createRouteMeta(
        afterDestination: RouteMeta? = null,
        openFragment: String? = null,
        scheme: String? = null,
        fragmentArgs: Bundle? = null,
        accessToken: String? = null,
        openUrl: String? = null
    ): RouteMeta {
        return NyRouter.getInstance().build(StringResources.routingLoginMainActivity)
            .configureExtras(RouteMetaWithInfo(afterDestination, openFragment, scheme, fragmentArgs, accessToken, openUrl))
    }

    @JvmStatic
    fun route(
        afterDestination: RouteMeta?,
        openFragment: String?,
        scheme: String?,
        fragmentArgs: Bundle?,
        accessToken: String?,
        openUrl: String?
    ): RouteMeta = createRouteMeta(afterDestination, openFragment, scheme, fragmentArgs, accessToken, openUrl)

    @JvmStatic
    fun loginRoute(): RouteMeta = createRouteMeta()

    /** The login screen, as the coupon detail's logged-out button opens it. */
    @JvmStatic
    fun storeRoute(): RouteMeta = createRouteMeta()

    @JvmStatic
    fun toLogin(): RouteMeta = createRouteMeta()

    @JvmStatic
    fun getRouter(): RouteMeta = createRouteMeta()

    /**
     * The login screen, opening route once the user has logged in.
     */
    @JvmStatic
    fun createMeta(route: RouteMeta): RouteMeta = createRouteMeta(afterDestination = route)

    @JvmStatic
    fun buildRouteMeta(route: RouteMeta): RouteMeta = createRouteMeta(afterDestination = route)

    fun navigateToLogin(context: Context, callback: RouteCallback?) {
        createRouteMeta().navigate(context, callback)
    }

    /**
     * The verification code screen for a phone number.
     */
    @JvmStatic
    @JvmOverloads
    fun buildVerifyRoute(
        countryCode: String?,
        countryId: Int,
        phoneNumber: String?,
        accountAction: String,
        isLogin: Boolean,
        sendOTP: Boolean,
        userId: String?,
        isOpenFlow: Boolean = false
    ): RouteMeta {
        return build(StringResources.routingLoginChecksumFragment, Bundle().apply {
            putString("countryCode", countryCode)
            putInt("countryProfileId", countryId)
            putString("phoneNumber", phoneNumber)
            putString("verifyType", accountAction)
            putBoolean("fromResetFlow", isLogin)
            putBoolean("isSmsOutOfLimit", sendOTP)
            putString("token", userId)
            putBoolean("isOpenFlow", isOpenFlow)
        })
    }

    @JvmStatic
    @JvmOverloads
    fun createRouteMetaWithArgs(
        countryCode: String?,
        countryId: Int,
        phoneNumber: String?,
        accountAction: String,
        isLogin: Boolean,
        sendOTP: Boolean,
        userId: String?,
        isOpenFlow: Boolean = false
    ): RouteMeta = buildVerifyRoute(countryCode, countryId, phoneNumber, accountAction, isLogin, sendOTP, userId, isOpenFlow)

    @JvmStatic
    @JvmOverloads
    fun createMeta(
        countryCode: String?,
        countryId: Int,
        phoneNumber: String?,
        accountAction: String,
        isLogin: Boolean,
        sendOTP: Boolean,
        userId: String?,
        isOpenFlow: Boolean = false
    ): RouteMeta = buildVerifyRoute(countryCode, countryId, phoneNumber, accountAction, isLogin, sendOTP, userId, isOpenFlow)

    // Coupon screens

    /**
     * The coupon screen on mainTab ("list" or "myecoupon") and subTab ("Coupon", "cytero",
     * "giftecoupon", "freeshippingecoupon").
     */
    @JvmStatic
    fun routeOf(subpage: String?, route: String?): RouteMeta {
        return build(StringResources.routingCouponMainActivity, Bundle().apply {
            putString("mainTab", subpage)
            putString("subTab", route)
        })
    }

    @JvmStatic
    fun buildRoute(mainTab: String, subTab: String): RouteMeta = routeOf(mainTab, subTab)

    @JvmStatic
    fun createRouteMeta(mainTab: String, subTab: String): RouteMeta = routeOf(mainTab, subTab)

    @JvmStatic
    fun createRoute(mainTab: String, subTab: String): RouteMeta = routeOf(mainTab, subTab)

    @JvmStatic
    fun findRoute(mainTab: String, subTab: String?): RouteMeta = routeOf(mainTab, subTab)

    @JvmStatic
    fun myCouponTab(mainTab: String, subTab: String?): RouteMeta = routeOf(mainTab, subTab)

    @JvmStatic
    fun toMyCouponTab(mainTab: String, subTab: String?): RouteMeta = routeOf(mainTab, subTab)

    @JvmStatic
    fun myCoupon(mainTab: String): RouteMeta = routeOf(mainTab, null)

    @JvmStatic
    fun toMyCoupon(mainTab: String): RouteMeta = routeOf(mainTab, null)

    @JvmStatic
    fun createPathRouteMeta(mainTab: String): RouteMeta = routeOf(mainTab, null)

    /**
     * The coupon list on the subTab tab.
     */
    @JvmStatic
    fun routeByName(subTab: String?): RouteMeta = routeOf("list", subTab)

    @JvmStatic
    fun routeCyteroList(subTab: String?): RouteMeta = routeOf("list", subTab)

    /**
     * My coupons on the subTab tab.
     */
    @JvmStatic
    fun routeMyCouponTab(subTab: String?): RouteMeta = routeOf("myecoupon", subTab)

    /**
     * The detail of coupon couponId; from names the screen it is opened from.
     */
    @JvmStatic
    fun couponDetailRoute(couponId: Long, slaveId: Long, from: String): RouteMeta {
        return build(StringResources.routingCouponDetailActivity, Bundle().apply {
            putLong("couponId", couponId)
            putLong("slaveId", slaveId)
            putString("from", from)
        })
    }

    @JvmStatic
    fun couponDetail(couponId: Long, slaveId: Long, from: String): RouteMeta = couponDetailRoute(couponId, slaveId, from)

    @JvmStatic
    fun toCouponDetail(couponId: Long, slaveId: Long, from: String): RouteMeta = couponDetailRoute(couponId, slaveId, from)

    @JvmStatic
    fun toDirectGiftCouponDetail(couponId: Long, slaveId: Long, from: String): RouteMeta =
        couponDetailRoute(couponId, slaveId, from)

    @JvmStatic
    fun routeById(couponId: Long, slaveId: Long, from: String): RouteMeta = couponDetailRoute(couponId, slaveId, from)

    @JvmStatic
    fun cyteRoDetail(couponId: Long, slaveId: Long, from: String): RouteMeta = couponDetailRoute(couponId, slaveId, from)

    @JvmStatic
    fun cyteRoDetailRoute(couponId: Long, slaveId: Long, from: String): RouteMeta = couponDetailRoute(couponId, slaveId, from)

    /**
     * The coupon a CMS layout links to.
     */
    @JvmStatic
    fun couponLayoutRoute(couponId: Long): RouteMeta = couponDetailRoute(couponId, 0L, "arg_from_other")

    /**
     * The detail of a store coupon; isTakeDirect takes the coupon on opening.
     */
    @JvmStatic
    @JvmOverloads
    fun routeCoupon(couponId: Long, isTakeDirect: Boolean = false): RouteMeta {
        return build(StringResources.routingShopCouponDetailActivity, Bundle().apply {
            putLong("couponId", couponId)
            putBoolean("isTakeDirect", isTakeDirect)
        })
    }

    @JvmStatic
    fun couponDetailRoute(couponId: Long, isTakeDirect: Boolean): RouteMeta = routeCoupon(couponId, isTakeDirect)

    @JvmStatic
    fun routeToCouponDetail(couponId: Long, isTakeDirect: Boolean): RouteMeta = routeCoupon(couponId, isTakeDirect)

    /**
     * The products a coupon applies to.
     */
    @JvmStatic
    fun couponProductRoute(couponId: Long, slaveId: Long, from: String): RouteMeta {
        return build(StringResources.routingCouponProductActivity, Bundle().apply {
            putLong("couponId", couponId)
            putLong("slaveId", slaveId)
            putString("from", from)
        })
    }

    /**
     * The store selection web page for a gift coupon (couponJsonStr is the coupon as JSON).
     */
    @JvmStatic
    fun couponGiftExchange(couponJsonStr: String, extraUrl: String?): RouteMeta {
        return build(StringResources.routingCouponSelectStoreWebViewFragment, Bundle().apply {
            putString("couponJsonStr", couponJsonStr)
            putString("extraUrl", extraUrl)
        })
    }

    @JvmStatic
    fun giftCouponRoute(couponJsonStr: String, extraUrl: String?): RouteMeta = couponGiftExchange(couponJsonStr, extraUrl)
}
