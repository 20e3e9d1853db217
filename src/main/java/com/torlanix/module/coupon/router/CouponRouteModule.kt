/*
 * Supplies one route module whose title, destinations and URL matchers all switch on the same kind
 * value, so this single class registers three different route groups. createActions builds a
 * RouteModuleBuilder for the package name, applies one group initializer and returns its
 * destinations. getUrlDeterminers gathers matchers from the coupon or hot sale registries in a
 * fixed order. Only kind 0 gets a title, and any kind other than 0 or 1 gets no URL matchers.
 */
package com.torlanix.module.coupon.router

import com.torlanix.module.hotsale.router.HotSaleLayoutTemplateRegistry
import com.torlanix.module.hotsale.router.HotSaleNotifyRegistry
import com.torlanix.module.hotsale.router.HotSaleRefUrlDeterminer
import com.torlanix.module.hotsale.router.HotSaleUrlDeterminer
import app.route2.RouteMatcher
import res.StringResources
import route.RouteModule
import app.route.CouponOfflineUseGroupInit
import app.route.HotSaleRankingGroupInit
import app.route.ShoppingRouteGroupRegistrar
import routing.RouteDestination
import app.router.dsl.RouteModuleBuilder
import app.download.CollectionUtils

// kind 0 serves the coupon routes, 1 the hot sale routes, any other value the shopping route group
class CouponRouteModule(
    val packageName: String,
    val kind: Int
) : RouteModule() {

    /**
     * Every kind except 0 yields null, so kind 1, for example, has no title.
     */
    override fun getTitleResId(): Int? {
        return when (kind) {
            0 -> StringResources.routing_coupon
            else -> null
        }
    }

    /**
     * Each call constructs a new builder from packageName, runs one group initializer on it
     * through also, and then returns that builder's destinations.
     */
    override fun createActions(): List<RouteDestination<*>> {
        return when (kind) {
            0 -> {
                RouteModuleBuilder(packageName)
                    .also(CouponOfflineUseGroupInit)
                    .destinations
            }

            1 -> {
                RouteModuleBuilder(packageName)
                    .also(HotSaleRankingGroupInit)
                    .destinations
            }

            else -> {
                RouteModuleBuilder(packageName)
                    .also(ShoppingRouteGroupRegistrar)
                    .destinations
            }
        }
    }

    override fun getUrlDeterminers(): List<RouteMatcher<*>> {
        return when (kind) {
            0 -> {
                // The list keeps this order: coupon URL matchers first, then notification
                // matchers, then layout matchers.
                mutableListOf<RouteMatcher<*>>().apply {
                    addAll(CouponUrlDeterminers.urlDeterminers)
                    addAll(NotifyMessageDeterminerRegistry.notifyMessageDeterminers)
                    addAll(LayoutDeterminerRegistry.layoutDeterminers)
                }
            }

            1 -> {
                mutableListOf<RouteMatcher<*>>().apply {
                    // Hot sale URL matchers go first, then notification matchers, then layout
                    // template matchers.
                    addAll(
                        CollectionUtils.listOf(
                            HotSaleUrlDeterminer,
                            HotSaleRefUrlDeterminer
                        )
                    )
                    addAll(HotSaleNotifyRegistry.getNotifyDeterminers())
                    addAll(HotSaleLayoutTemplateRegistry.getLayoutTemplateDeterminers())
                }
            }

            else -> {
                // The shopping group registers destinations but contributes no URL matchers.
                emptyList()
            }
        }
    }
}
