/*
 * Configures a route interceptor binding by installing RouteMetaFilter as its filter.
 */
package shoppingprice

import routing.RouteInterceptorBinding

val InterceptInfoConfigurator = { binding: RouteInterceptorBinding ->
    binding.config.filter = RouteMetaFilter
}
