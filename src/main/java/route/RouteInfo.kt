/*
 * Collects the options of one route request: a request code, an argument bundle and a callback,
 * plus lists of start and result actions and per-interceptor settings that callers fill through
 * builder-style methods. configureInterceptor runs its lambda on a fresh RouteInterceptorBinding
 * and stores the resulting config under the interceptor class. Only the three constructor
 * properties take part in equals, hashCode and toString.
 */
package route

import android.os.Bundle
import com.torlanix.nineyirouter.airport.RouteInterceptor
import kotlin.reflect.KClass
import navigation.ActivityBuilder
import navigation.FragmentConfig
import routing.RouteInterceptorBinding
import routing.RouteInterceptorConfig

data class RouteInfo(
    var requestCode: Int = -1,
    var routeArgs: Bundle? = null,
    var callback: RouteCallback? = null
) {
    val interceptors = mutableListOf<RouteInterceptor>()
    val resultActions = mutableListOf<(FragmentConfig) -> Unit>()
    val startActions = mutableListOf<(ActivityBuilder) -> Unit>()
    val interceptorConfigs = mutableMapOf<KClass<out RouteInterceptor>, RouteInterceptorConfig>()

    fun addStartAction(action: (ActivityBuilder) -> Unit) {
        startActions.add(action)
    }

    /**
     * Same as addStartAction, in builder style: activity { addFlags(...) }.
     */
    fun activity(action: ActivityBuilder.() -> Unit) {
        startActions.add(action)
    }

    /**
     * Java sees this method as putRouteArgs, because a JVM method named setRouteArgs(Bundle) would
     * clash with the generated setter of the routeArgs property.
     */
    @JvmName("putRouteArgs")
    fun setRouteArgs(bundle: Bundle) {
        this.routeArgs = bundle
    }

    /**
     * The provider runs once, right here, and its result replaces routeArgs, even when that result
     * is null.
     */
    fun setRouteArgsProvider(bundle: () -> Bundle?) {
        this.routeArgs = bundle()
    }


    fun addResultAction(action: (FragmentConfig) -> Unit) {
        resultActions.add(action)
    }

    fun setResultAction(action: (FragmentConfig) -> Unit) {
        resultActions.add(action)
    }

    fun configureInterceptor(
        interceptorKey: KClass<out RouteInterceptor>,
        action: RouteInterceptorBinding.() -> Unit
    ) {
        val binding = RouteInterceptorBinding(interceptorKey)
        binding.action()
        // A second call for the same interceptor class replaces the config stored by the earlier
        // call.
        interceptorConfigs[interceptorKey] = binding.config
    }

    /**
     * Same as configureInterceptor.
     */
    fun withInterceptInfo(
        interceptorKey: KClass<out RouteInterceptor>,
        action: RouteInterceptorBinding.() -> Unit
    ) {
        configureInterceptor(interceptorKey, action)
    }

    override fun toString(): String =
        "RouteInfo(requestCode=$requestCode, routeArgs=$routeArgs, callback=$callback)"

}

/**
 * The name some callers give RouteInfo.
 */
typealias RouteInfoBuilder = RouteInfo
