/*
 * Route configuration that supplies the routing title resource and the URL determiners for
 * external-browser, third-party and phone-call URLs.
 */
package app.routing

import app.resources2.AppResourceIds as MiscIds
import app.route2.RouteMatcher
import com.torlanix.base.router.external.ExternalBrowserUrlDeterminer
import com.torlanix.base.router.external.PhoneCallUrlDeterminer
import com.torlanix.base.router.external.ThirdPartyUrlDeterminer
import route.BaseRouteConfig

class RouterConfig : BaseRouteConfig() {

    override fun getRoutingTitleRes(): Int? = MiscIds.routing_base

    /**
     * The getter builds a new list on each read, in the order browser, third party, phone call, so
     * edits to a returned list are not kept.
     */
    override val urlDeterminers: MutableList<RouteMatcher<*>>
        get() {
            val urlDeterminers = ArrayList<RouteMatcher<*>>()

            urlDeterminers.add(ExternalBrowserUrlDeterminer())
            urlDeterminers.add(ThirdPartyUrlDeterminer())
            urlDeterminers.add(PhoneCallUrlDeterminer())

            return urlDeterminers
        }
}
