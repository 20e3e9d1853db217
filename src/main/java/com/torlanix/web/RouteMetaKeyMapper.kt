/*
 * Turns any RouteMeta into the web route built from its key and arguments, usable as a plain
 * function object.
 */
package com.torlanix.web

import com.torlanix.nineyirouter.RouteMeta
import app.router2.webRoute

object RouteMetaKeyMapper : (RouteMeta) -> RouteMeta {
    override fun invoke(meta: RouteMeta): RouteMeta {
        return webRoute(meta.key, meta.args)
    }
}
