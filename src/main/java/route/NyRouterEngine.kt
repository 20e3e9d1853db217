package route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.route2.RouteMatcher
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.exception.InitException
import com.torlanix.nineyirouter.interceptor.GlobalInterceptor
import navigation.ActivityBuilder
import navigation.FragmentConfig
import router.interceptor.InterceptorChain
import router.log.NyRouterLogger

/**
 * Holds every declared route and URL/notification/layout matcher of the app, builds RouteMeta
 * objects for route keys and targets, and opens them: interceptors first (global ones for the
 * route's key, then the route's own, then those added for this navigation), then the activity,
 * the fragment or the destination object.
 */
class NyRouterEngine private constructor(private val appContext: Context) {

    private val routes = LinkedHashMap<String, RouteStored>()
    private val matchers = mutableListOf<RouteMatcher<*>>()
    private val globalInterceptors = mutableListOf<GlobalInterceptor>()
    private val logger = NyRouterLogger()

    companion object {
        @Volatile
        private var engine: NyRouterEngine? = null

        @JvmStatic
        val isInitialized: Boolean
            get() = engine != null

        @JvmStatic
        val instance: NyRouterEngine
            get() = engine ?: throw InitException("NyRouterCore::Init::Invoke init(context) first!")

        /**
         * Starts the engine with the routes of the given providers; later providers replace routes
         * of earlier ones with the same key, and their matchers are tried after earlier ones.
         */
        @JvmStatic
        @Synchronized
        fun init(context: Context, providers: List<RouteProvider>) {
            engine = NyRouterEngine(context.applicationContext ?: context).apply {
                providers.forEach { register(it) }
            }
        }
    }

    private fun register(provider: RouteProvider) {
        val graphRes = routeGraph(provider.routeId)
        if (graphRes != 0) {
            val graph = RouteGraph(appContext, graphRes).parse()
            graph.routes.forEach { routes[it.routeKey] = it }
            globalInterceptors.addAll(graph.globalInterceptors)
        }
        provider.actions.forEach { routes[it.routeKey] = it }
        matchers.addAll(provider.determiners)
    }

    /**
     * The route graph xml of a provider. A provider that names its module by a title string gets
     * the xml resource of the same name (string routing_coupon, xml routing_coupon).
     */
    private fun routeGraph(resId: Int): Int {
        if (resId == 0) return 0
        val resources = appContext.resources
        if (resources.getResourceTypeName(resId) == "xml") return resId
        return resources.getIdentifier(resources.getResourceEntryName(resId), "xml", resources.getResourcePackageName(resId))
    }

    /**
     * The application context the engine was started with.
     */
    val context: Context
        get() = appContext

    fun findRoute(key: String): RouteStored? = routes[key]

    /**
     * The route declared under key, with its default arguments; an unknown key gives a route whose
     * type is UNKNOWN.
     */
    fun build(key: String): RouteMeta {
        val stored = routes[key] ?: return unknown(key)
        val args = Bundle(stored.defaultArgs)
        stored.routeArguments.forEach { it.putDefaultValue(args, appContext) }
        return RouteMeta(
            stored.routeKey,
            stored.routeType,
            stored.routeName,
            stored.routeId,
            args,
            ArrayList(stored.parameterNames),
            ArrayList(stored.routeArguments),
            stored.parentInfo
        )
    }

    /**
     * The route the first matching matcher builds for target (a URL, a NotifyMessage or a layout
     * template); UNKNOWN when no matcher takes it or the matcher builds nothing.
     */
    fun resolve(target: Any, context: Context = appContext): RouteMeta {
        for (matcher in matchers) {
            if (!matcher.targetType.isInstance(target)) continue
            @Suppress("UNCHECKED_CAST")
            val typed = matcher as RouteMatcher<Any>
            val meta = try {
                if (typed.matches(target)) typed.buildRouteMeta(target, context) else null
            } catch (e: Exception) {
                logger.logError(logger.getTag(), "matcher ${matcher::class.java.name} failed: ${e.message}")
                null
            }
            if (meta != null) return meta
        }
        return unknown(target.toString())
    }

    private fun unknown(key: String): RouteMeta {
        return RouteMeta(key, RouteType.UNKNOWN, "", 0, Bundle(), emptyList(), emptyList(), null)
    }

    /**
     * Opens meta from context. callback is told the route that was finally opened.
     */
    fun dispatch(context: Context, meta: RouteMeta, callback: RouteCallback?) {
        meta.context = context
        if (meta.isUnknown) {
            logger.logDebug(message = "no route for ${meta.key}")
            return
        }
        // A fragment route that this screen has no container for is shown by the content holder
        // activity, which opens the route again in its own container; its interceptors run there.
        if (meta.type == RouteType.FRAGMENT && fragmentContainer(context, meta) == null) {
            startActivity(context, meta, ContentHolder.intent(context, meta.key, meta.args))
            callback?.proceed(meta)
            return
        }
        val chain = InterceptorChain()
        val interceptors = mutableListOf<RouteInterceptor>()
        globalInterceptors.filterTo(interceptors) { meta.key in it.pages }
        meta.destInterceptors.mapTo(interceptors) { chain.getInterceptor(it) }
        interceptors.addAll(meta.extras.interceptors)
        chain.proceed(0, meta, interceptors, object : RouteCallback {
            override fun proceed(meta: RouteMeta) {
                meta.context = context
                open(context, meta)
                callback?.proceed(meta)
            }
        })
    }

    private fun open(context: Context, meta: RouteMeta) {
        when (meta.type) {
            RouteType.ACTIVITY -> {
                val intent = Intent().setClassName(context, meta.name).putExtras(meta.args)
                routes[meta.key]?.flags?.let { intent.addFlags(it) }
                startActivity(context, meta, intent)
            }
            RouteType.FRAGMENT -> {
                val config = fragmentConfig(meta)
                val activity = context as? FragmentActivity
                if (activity == null || activity.findViewById<View>(config.frameId) == null) {
                    startActivity(context, meta, ContentHolder.intent(context, meta.key, meta.args))
                } else {
                    showFragment(activity, meta, config)
                }
            }
            RouteType.DESTINATION -> {
                val destination = Class.forName(meta.name).newInstance() as Destination
                destination.arguments = meta.args
                destination.navigate(context)
            }
            RouteType.UNKNOWN -> logger.logDebug(message = "no route for ${meta.key}")
        }
    }

    private fun startActivity(context: Context, meta: RouteMeta, intent: Intent) {
        val stored = routes[meta.key]
        val builder = ActivityBuilder(intent)
        builder.requestCode = if (meta.extras.requestCode != -1) meta.extras.requestCode else meta.requestCode
        meta.extras.startActions.forEach { it(builder) }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (context is Activity && builder.requestCode != -1) {
            context.startActivityForResult(intent, builder.requestCode)
        } else {
            context.startActivity(intent)
        }
        val enterAnim = if (builder.enterAnim != -1) builder.enterAnim else stored?.enterAnim ?: -1
        val exitAnim = if (builder.exitAnim != -1) builder.exitAnim else stored?.exitAnim ?: -1
        if (context is Activity && (enterAnim != -1 || exitAnim != -1)) {
            context.overridePendingTransition(maxOf(enterAnim, 0), maxOf(exitAnim, 0))
        }
    }

    private fun fragmentConfig(meta: RouteMeta): FragmentConfig {
        val config = FragmentConfig(meta.id)
        config.requestCode = meta.extras.requestCode
        meta.extras.resultActions.forEach { it(config) }
        return config
    }

    private fun fragmentContainer(context: Context, meta: RouteMeta): View? {
        val activity = context as? FragmentActivity ?: return null
        return activity.findViewById(fragmentConfig(meta).frameId)
    }

    private fun showFragment(activity: FragmentActivity, meta: RouteMeta, config: FragmentConfig) {
        val fm = activity.supportFragmentManager
        val fragment = Fragment.instantiate(activity, meta.name, meta.args)
        if (config.requestCode != -1) {
            // The fragment the new one covers gets its result.
            @Suppress("DEPRECATION")
            fm.findFragmentById(config.frameId)?.let { fragment.setTargetFragment(it, config.requestCode) }
        }
        if (config.mode == FragmentConfig.NavigationMode.PopStackAndReplace) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = fm.beginTransaction().replace(config.frameId, fragment, config.tag)
        if (config.stackMode == FragmentConfig.StackMode.AddStack) {
            transaction.addToBackStack(config.tag)
        }
        transaction.commitAllowingStateLoss()
    }
}
