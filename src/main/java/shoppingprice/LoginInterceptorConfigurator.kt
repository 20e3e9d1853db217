/*
 * Attaches LoginInterceptor to a route info builder and configures its binding through
 * InterceptInfoConfigurator, so its filter is RouteMetaFilter.
 */
package shoppingprice

import com.torlanix.base.router.LoginInterceptor
import route.RouteInfoBuilder

val LoginInterceptorConfigurator = { info: RouteInfoBuilder ->
    info.withInterceptInfo(
        LoginInterceptor::class,
        InterceptInfoConfigurator
    )
}
