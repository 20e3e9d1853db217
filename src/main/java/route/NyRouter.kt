package route

import android.content.Context
import androidx.annotation.StringRes
import app.router.api.RouteScope
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException

/**
 * Builds routes from keys and resolves URLs, push messages and layout targets to routes, through
 * the started NyRouterEngine. Route keys declared in route graph xml are string resources; the
 * key*Res functions take those.
 */
class NyRouter(private val context: Context?) : RouteScope {

    private val engine: NyRouterEngine
        get() = NyRouterEngine.instance

    override fun build(key: String, block: RouteInfo.() -> Unit): RouteMeta {
        return engine.build(key).configureExtras(block)
    }

    /**
     * The route whose key is the string resource keyRes.
     */
    fun build(@StringRes keyRes: Int): RouteMeta {
        return build((context ?: engine.context).getString(keyRes))
    }

    /**
     * The route for a URL; UNKNOWN when no URL matcher takes it.
     */
    fun resolve(url: String): RouteMeta = engine.resolve(url, context ?: engine.context)

    fun findRouteMeta(url: String): RouteMeta = resolve(url)

    /**
     * The route for a push message or a layout target, or null when nothing matches it.
     */
    fun resolveTarget(target: Any?): RouteMeta? {
        target ?: return null
        return engine.resolve(target, context ?: engine.context).takeUnless { it.isUnknown }
    }

    object Factory {
        @JvmStatic
        fun create(@StringRes keyRes: Int): RouteMeta = getInstance().build(keyRes)
    }

    companion object : RouteScope {

        /**
         * The shared router, created by getInstance on first use.
         */
        @get:JvmName("instanceOrNull")
        @set:JvmName("setInstanceOrNull")
        @JvmStatic
        var instance: NyRouter? = null

        @JvmStatic
        val isInitialized: Boolean
            get() = NyRouterEngine.isInitialized

        @JvmStatic
        fun getInstance(): NyRouter {
            if (!isInitialized) {
                throw InitException("NyRouter::Init::Invoke init(context) first!")
            }
            return synchronized(NyRouter::class.java) {
                instance ?: NyRouter(null).also { instance = it }
            }
        }

        override fun build(key: String, block: RouteInfo.() -> Unit): RouteMeta = getInstance().build(key, block)

        fun build(@StringRes keyRes: Int): RouteMeta = getInstance().build(keyRes)

        @JvmStatic
        fun route(@StringRes keyRes: Int): RouteMeta = getInstance().build(keyRes)

        @JvmStatic
        fun route(key: String): RouteMeta = getInstance().build(key)

        @JvmStatic
        fun toRoute(key: String): RouteMeta = getInstance().build(key)

        @JvmStatic
        fun create(@StringRes keyRes: Int): RouteMeta = getInstance().build(keyRes)

        @JvmStatic
        fun createRoute(@StringRes keyRes: Int): RouteMeta = getInstance().build(keyRes)

        @JvmStatic
        fun getRouteMeta(@StringRes keyRes: Int): RouteMeta = getInstance().build(keyRes)

        /**
         * The route for a push message (NotifyMessage), or null when no notify matcher takes it.
         */
        @JvmStatic
        fun routeMetaForMessage(message: Any?): RouteMeta? = getInstance().resolveTarget(message)

        /**
         * The route for a CMS layout target (LayoutTemplateData), or null when no layout matcher
         * takes it.
         */
        @JvmStatic
        fun routeMetaForLayout(data: Any?): RouteMeta? = getInstance().resolveTarget(data)
    }
}
