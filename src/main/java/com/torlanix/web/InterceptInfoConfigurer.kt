/*
 * Sets up a route interceptor binding: routes are mapped by RouteMetaKeyMapper and filtered by
 * WelreRiaPageFilter, and on entry they navigate from the activity, which then finishes.
 */
package com.torlanix.web

import routing.RouteInterceptorBinding

class InterceptInfoConfigurer(
    private val activity: WebViewContentActivity,
) : (RouteInterceptorBinding) -> Unit {
    override fun invoke(binding: RouteInterceptorBinding) {
        binding.config.apply {
            mapper = RouteMetaKeyMapper
            onEnter = {
                it.navigate(activity, null)
                activity.finish()
            }
            filter = WelreRiaPageFilter
        }
    }
}
