package navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.res2.AppContextHolder
import app.route.toMainActivityRoute
import app.route.toShoppingCartRoute
import app.router2.productPageRouteById
import callero.Router
import com.torlanix.base.router.args.MainActivityArgs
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

    @JvmStatic
    fun open(context: Context?) {
        openShoppingCart(context)
    }

    @JvmStatic
    fun openBlog(context: Context?) {
        openShoppingCart(context)
    }

    @JvmStatic
    fun navigate(context: Context?) {
        openShoppingCart(context)
    }

    @JvmStatic
    fun navigateToHome(context: Context?) {
        Router.toMainActivityRoute(MainActivityArgs()).navigate(context, null)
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
            .putExtra("sendToCartCode", bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openPromotionPage(context: Context?, promotionId: Int, isShoppingCart: Boolean) {
        openPromotion(context, promotionId, isShoppingCart)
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
}
