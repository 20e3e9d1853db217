package app.router2

import android.os.Bundle
import app.config.AppConfig
import app.order.ListMode
import app.route.ContentRedirectArgsInit
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import navigation.ActivityBuilder
import route.NyRouter
import callero.Router

/**
 * Shortcut for a content redirect route with no extra builder configuration.
 */
fun Router.contentRedirectRoute(key: String, bundle: Bundle): RouteMeta {
    return buildContentRedirectRoute(key, bundle)
}

fun Router.buildContentRedirectRoute(
    key: String,
    bundle: Bundle = Bundle(),
    configure: (ActivityBuilder.() -> Unit)? = null
): RouteMeta {
    val path = "com.torlanix.ContentFragmentHolderActivity"
    val args = ContentRedirectActivityArgs(key, bundle)

    // Fails fast before building, so a route is never created against an uninitialised router.
    if (!NyRouter.isInitialized) {
        throw InitException("NyRouter::Init::Invoke init(context) first!")
    }
    val meta = NyRouter.getInstance().build(path)
    // Redirect args are registered first, then the caller's optional builder block via
    // InfoConfigurator.
    meta.configureExtras(ContentRedirectArgsInit(args))
    meta.configureExtras(InfoConfigurator(configure))
    return meta
}


/**
 * Generates Java overloads for the defaulted parameters. The Px list takes only category and shop
 * id, so listMode, categoryType and defaultSortMode are ignored on that branch.
 */
@JvmOverloads
fun telreMexRoute(
    categoryId: Int,
    listMode: ListMode? = null,
    shopId: String? = null,
    categoryType: CategoryType = CategoryType.Shop,
    defaultSortMode: String? = null
): Bundle {
    val args = if (AppConfig.isPxTelreMex()) {
        PxTelreMexMainFragmentArgs(categoryId, shopId)
    } else {
        TelreMexFragmentArgs(
            false,
            categoryId = categoryId,
            listMode = listMode,
            orderBy = defaultSortMode,
            categoryType = categoryType
        )
    }
    return args.toBundle()
}

/**
 * Must stay in step with telreMexRoute: both branch on the same flag, so the path and the
 * bundle always belong to the same fragment.
 */
fun telreMexFragmentPath(): String {
    return if (AppConfig.isPxTelreMex()) {
        "com.torlanix.base.router.args.PxTelreMexMainFragment"
    } else {
        "com.torlanix.base.router.args.TelreMexFragment"
    }
}

/**
 * The content redirect routes for callers that name them through ContentRedirectRoutes.
 */
object ContentRedirectRoutes {
    @JvmStatic
    fun buildContentRedirectRoute(router: Router, path: String, args: Bundle = Bundle()): RouteMeta =
        router.buildContentRedirectRoute(path, args, null)

    @JvmStatic
    fun buildRoute(path: String, args: Bundle): RouteMeta = Router.buildContentRedirectRoute(path, args, null)

    @JvmStatic
    fun telreMexFragmentPath(): String = app.router2.telreMexFragmentPath()

    @JvmStatic
    @JvmOverloads
    fun telreMexRoute(
        categoryId: Int,
        listMode: ListMode? = null,
        shopId: String? = null,
        categoryType: CategoryType = CategoryType.Shop,
        defaultSortMode: String? = null
    ): Bundle = app.router2.telreMexRoute(categoryId, listMode, shopId, categoryType, defaultSortMode)

    @JvmStatic
    fun telreMexRouteDefaults(categoryId: Int): Bundle = app.router2.telreMexRoute(categoryId)
}

/**
 * The category list arguments with every default but the category.
 */
fun telreMexRouteDefaults(categoryId: Int): Bundle = telreMexRoute(categoryId)

fun telreMexArgs(categoryId: Int): Bundle = telreMexRoute(categoryId)
