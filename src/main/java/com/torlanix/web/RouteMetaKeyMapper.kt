package com.torlanix.web

import com.torlanix.nineyirouter.RouteMeta
import app.router2.webRoute

object RouteMetaKeyMapper : (RouteMeta) -> Any? {
    override fun invoke(meta: RouteMeta): Any? {
        return webRoute(meta.key, meta.args)
    }
}
