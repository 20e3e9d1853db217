/*
 * Extension that adds startWithMain to a RouteMeta's info and returns that same RouteMeta for
 * chaining.
 */
@file:JvmName("RouteMetaExtensionsKt")

package app.routing

import com.torlanix.base.router.startWithMain
import com.torlanix.nineyirouter.RouteMeta

fun RouteMeta.addMainInterceptors(): RouteMeta =
    apply {
        withInfo {
            startWithMain()
        }
    }
