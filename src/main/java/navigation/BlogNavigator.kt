package navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.config2.ShopSectionType
import app.res.StringResources
import app.res2.AppContextHolder
import app.route.toMainActivityRoute
import app.route.toShoppingCartRoute
import app.router2.productPageRouteById
import app.routing.RouteMetaLauncher
import app.util2.Navigator
import callero.Router
import route.NyRouter
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.base.router.StartWithMainConfigurer
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import route.InfoModuleRoute

/**
 * Opens the shopping cart and the pages around it: the home page, promotion pages, product pages
 * and the retail store picker.
 */
object BlogNavigator {

    private const val SHOPPING_CART = "com.torlanix.module.shoppingcart.ui.ShoppingCartActivity"
    private const val PROMOTION_PAGE = "com.torlanix.module.promotion.ui.v2.PromoteActivity"
    private const val PROMOTION_ARGS = "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider"
    private const val SELECT_RETAIL_STORE = "com.torlanix.px.selectstore.SelectRetailStoreActivity"
    private const val SELECT_RETAIL_STORE_ARGS =
        "com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider"
    private const val INFO_MODULE_DETAIL = "com.torlanix.module.infomodule.ui.detail.InfoModuleDetailActivity"
    private const val INFO_MODULE_LIST = "com.torlanix.module.infomodule.ui.list.InfoModuleListFragment"
    private const val INFO_MODULE_LIST_ARGS =
        "com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider"
    private const val SEARCH_PAGE = "com.torlanix.search.SearchPageFragment"
    private const val INFO_MODULE_DETAIL_ARGS =
        "com.torlanix.base.utils.navigator.argument.provider.InfoModuleDetailArgumentProvider"

    /**
     * Starts the activity className with extras, from any context.
     */
    private fun activityRoute(className: String, extras: Bundle): InfoModuleRoute = object : InfoModuleRoute {
        override fun navigate(context: Context?) {
            context ?: return
            val intent = Intent().setComponent(ComponentName(context, className)).putExtras(extras)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun getDefault(): BlogNavigator = this

    @JvmStatic
    fun getInstance(): BlogNavigator = this

    /**
     * Opens the shopping cart.
     */
    @JvmStatic
    fun openShoppingCart(context: Context?) {
        Router.toShoppingCartRoute(ShoppingCartActivityArgs(null)).navigate(context, null)
    }

    /** The home page: after a language or currency switch, a system-busy OK, a registration without cart. */
    @JvmStatic
    fun open(context: Context?) {
        navigateToHome(context)
    }

    @JvmStatic
    fun openBlog(context: Context?) {
        navigateToHome(context)
    }

    @JvmStatic
    fun navigate(context: Context?) {
        openShoppingCart(context)
    }

    @JvmStatic
    fun navigateToHome(context: Context?) {
        // Clear-top: a MainActivity started above another one is not the task root and finishes at once.
        Router.toMainActivityRoute(MainActivityArgs()).apply { configureExtras(StartWithMainConfigurer) }.navigate(context, null)
    }

    /**
     * Opens the search page with keyword in its search box.
     */
    @JvmStatic
    fun openSearch(context: Context?, keyword: String) {
        val args = Bundle()
        args.putString("com.torlanix.searchview.SEARCH_KEYWORD", keyword)
        fragmentRoute(SEARCH_PAGE, args).navigate(context)
    }

    /**
     * Opens promotion promotionId; isShoppingCart tells the page it was opened from the cart.
     */
    @JvmStatic
    fun openPromotion(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        context ?: return
        val intent = Intent()
            .setComponent(ComponentName(context, PROMOTION_PAGE))
            .putExtras(Bundle().apply {
                putInt("$PROMOTION_ARGS.promotionId", promotionId)
                putBoolean("$PROMOTION_ARGS.isShoppingCart", isShoppingCart)
            })
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the shopping cart with the send-to-cart request [bundle] of a registration that
     * started there, from the application context.
     */
    @JvmStatic
    fun openWithBundle(bundle: Bundle?) {
        val context = AppContextHolder.context
        val intent = Intent()
            .setComponent(ComponentName(context, SHOPPING_CART))
            .putExtras(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** A promotion-engine (v3) campaign: the promotion page picks the page for its type. */
    @JvmStatic
    fun openV3Page(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
    }

    /** A promotion of the first kind (v1), on the same promotion page. */
    @JvmStatic
    fun openV1Page(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
    }

    /**
     * A v3 campaign whose list entry leads to its detail information; the promotion page loads
     * the detail itself, so [detail] (when the caller has it) is not needed to open it.
     */
    @JvmStatic
    fun openV3DetailInfoPage(context: Context?, promotionId: Int, detail: Any?, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
    }

    @JvmStatic
    fun openPromotionPage(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
    }

    /** A promotion-engine campaign, on the promotion page (see [promotionEngineRoute]). */
    @JvmStatic
    fun openPromotionEngine(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
    }

    @JvmStatic
    fun openPromotionEnginePage(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotionEngine(context, promotionId, isShoppingCart)
    }

    /** A free-gift campaign: the promotion page shows its gifts. */
    @JvmStatic
    fun openGiftPage(context: Context?, promotionId: Int) {
        openPromotion(context, promotionId, false)
    }

    @JvmStatic
    fun navigateToPromotion(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
    }

    @JvmStatic
    fun navigateToBlog(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
    }

    @JvmStatic
    fun navigateToPromotionEngine(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openV3Page(context, promotionId, isShoppingCart)
    }

    /** A promotion-engine campaign for store purchases only, on the same promotion page. */
    @JvmStatic
    fun navigateToStoreOnlyPromotion(context: Context?, promotionId: Int, detail: Any?, isShoppingCart: Boolean) {
        openV3DetailInfoPage(context, promotionId, detail, isShoppingCart)
    }

    /** The login screen. */
    @JvmStatic
    fun openLogin(context: Context?) {
        Router.loginRoute().navigate(context, null)
    }

    @JvmStatic
    fun openSalePage(context: Context?, salePageId: Int) {
        navigateToSalePage(context, salePageId)
    }

    /**
     * After the payment page is left unpaid, the member is back at the shopping cart.
     */
    @JvmStatic
    fun onActivityFinished(activity: Activity) {
        openShoppingCart(activity)
    }

    /**
     * The screen of the app that [url] leads to, or the in-app browser when no screen takes it.
     */
    @JvmStatic
    fun fromUrl(url: String): InfoModuleRoute = object : InfoModuleRoute {
        override fun navigate(context: Context?) {
            val meta = NyRouter(context).resolve(url)
            if (meta.isUnknown) {
                Navigator.openWebViewWithControls(context, url, false)
            } else {
                meta.navigate(context, null)
            }
        }
    }

    @JvmStatic
    fun navigateToSalePage(context: Context?, salePageId: Int) {
        Router.productPageRouteById(salePageId).navigate(context, null)
    }

    /**
     * The retail store picker on the tabs tabTypes, at tab tabPosition; finishAction is what the
     * picker does when it closes (a PxRetailStoreHelper.PxPageAction value).
     */
    @JvmStatic
    fun createRoute(tabTypes: ArrayList<String>, tabPosition: Int, finishAction: String): InfoModuleRoute {
        return object : InfoModuleRoute {
            override fun navigate(context: Context?) {
                context ?: return
                val intent = Intent()
                    .setComponent(ComponentName(context, SELECT_RETAIL_STORE))
                    .putExtras(Bundle().apply {
                        putStringArrayList("$SELECT_RETAIL_STORE_ARGS.selectRetailStoreTypes", tabTypes)
                        putInt("$SELECT_RETAIL_STORE_ARGS.tabPosition", tabPosition)
                        putString("$SELECT_RETAIL_STORE_ARGS.finishAction", finishAction)
                    })
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }

    @JvmStatic
    fun selectRetailStoreRoute(tabTypes: ArrayList<String>, tabPosition: Int, finishAction: String): InfoModuleRoute =
        createRoute(tabTypes, tabPosition, finishAction)

    /** The retail store picker opened at its pickup tab when [isPickup], else at its delivery tab. */
    @JvmStatic
    fun toSelectRetailStore(tabTypes: ArrayList<String>, isPickup: Boolean, finishAction: String): InfoModuleRoute =
        createRoute(tabTypes, tabTypes.indexOf(if (isPickup) "Pickup" else "Delivery").coerceAtLeast(0), finishAction)

    /**
     * Promotion promotionId, as openPromotion opens it.
     */
    @JvmStatic
    fun promotionRoute(promotionId: Int, isShoppingCart: Boolean): InfoModuleRoute = object : InfoModuleRoute {
        override fun navigate(context: Context?) = openPromotion(context, promotionId, isShoppingCart)
    }

    /**
     * A promotion-engine campaign; the promotion page picks the page for the campaign's type.
     */
    @JvmStatic
    fun promotionEngineRoute(promotionId: Int, isShoppingCart: Boolean): InfoModuleRoute =
        promotionRoute(promotionId, isShoppingCart)

    /**
     * The promotion list, opened through its app scheme.
     */
    @JvmStatic
    fun promotionListRoute(): InfoModuleRoute = object : InfoModuleRoute {
        override fun navigate(context: Context?) {
            context ?: return
            val uri = Uri.parse(String.format(UriNavigator.uriFormat, context.getString(StringResources.scheme_promotion_list)))
            UriNavigator(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_DEFAULT)).navigate(context)
        }
    }

    @JvmStatic
    fun salePageRoute(salePageId: String): InfoModuleRoute =
        RouteMetaLauncher(Router.productPageRouteById(salePageId.toInt()))

    @JvmStatic
    fun retailStoreRoute(tabTypes: ArrayList<String>, tabPosition: Int, finishAction: String): InfoModuleRoute =
        createRoute(tabTypes, tabPosition, finishAction)

    /**
     * The info module item id of type (article, video or album), titled title.
     */
    @JvmStatic
    fun contentRoute(type: String, id: Int, title: String?): InfoModuleRoute = activityRoute(
        INFO_MODULE_DETAIL,
        Bundle().apply {
            putString("$INFO_MODULE_DETAIL_ARGS.Type", type)
            putInt("$INFO_MODULE_DETAIL_ARGS.Id", id)
            putString("$INFO_MODULE_DETAIL_ARGS.Title", title)
        },
    )

    /**
     * The app's resources.
     */
    val resources: android.content.res.Resources
        get() = AppContextHolder.getResources()

    /**
     * The info module list of one kind (type: article, video or album) under title; the list
     * screen shows the kind's entries, so categoryId picks no narrower list.
     */
    @JvmStatic
    fun categoryRoute(type: String, categoryId: Int, title: String): InfoModuleRoute = navToInfoModuleList(
        Bundle().apply {
            putString("$INFO_MODULE_LIST_ARGS.ActionbarTitle", title)
            putString("$INFO_MODULE_LIST_ARGS.Type", type)
        },
    )

    /**
     * The info module page when no list type is named: the article list.
     */
    @JvmStatic
    fun infoModuleRoute(): InfoModuleRoute = navToInfoModuleList(
        Bundle().apply {
            putString("$INFO_MODULE_LIST_ARGS.ActionbarTitle", AppConfig.getEnumDisplayName(ShopSectionType.Article))
            putString("$INFO_MODULE_LIST_ARGS.Type", "Article")
        },
    )

    /**
     * The info module list with args (its title and content type).
     */
    @JvmStatic
    fun navToInfoModuleList(args: Bundle): InfoModuleRoute = fragmentRoute(INFO_MODULE_LIST, args)

    @JvmStatic
    fun shoppingCartRoute(): InfoModuleRoute =
        RouteMetaLauncher(Router.toShoppingCartRoute(ShoppingCartActivityArgs(null)))

    /**
     * The shopping cart with the send-to-cart request in bundle (its "sendToCartCode" is sent to the cart).
     */
    @JvmStatic
    fun sendToCartRoute(bundle: Bundle): InfoModuleRoute = activityRoute(SHOPPING_CART, bundle)

    /**
     * The login page; once logged in, afterDestination or the page of scheme opens with bundle.
     */
    @JvmStatic
    fun fallbackRoute(afterDestination: RouteMeta?, scheme: String?, bundle: Bundle?): InfoModuleRoute =
        RouteMetaLauncher(Router.createRouteMeta(afterDestination, null, scheme, bundle))

    /**
     * The fragment className inside the content page, with args.
     */
    @JvmStatic
    fun fragmentRoute(className: String, args: Bundle): InfoModuleRoute =
        Navigator.contentRedirectRoute(Class.forName(className), args)

    /**
     * The login page for the fragment, with requestCode as the request code; once logged in,
     * afterDestination or openFragment opens.
     */
    @JvmStatic
    fun navigateForResult(fragment: Fragment, afterDestination: RouteMeta?, openFragment: String?, requestCode: Int) {
        Router.createRouteMeta(afterDestination, openFragment)
            .configureExtras { this.requestCode = requestCode }
            .navigate(fragment.activity, null)
    }
}
