/*
 * Routes tel: links, prefix case ignored, to the dialer: buildRouteMeta builds a dial intent in a
 * new task, which shows the number without placing the call.
 */
package com.torlanix.base.router.external

import android.content.Context
import android.content.Intent
import callero.Router
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer

/**
 * tel: links open the dialer with the number.
 */
class PhoneCallUrlDeterminer : UrlDeterminer() {

    override fun matches(target: String): Boolean = target.startsWith("tel:", ignoreCase = true)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return Router.routeLink(target, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_DIAL)
    }
}
