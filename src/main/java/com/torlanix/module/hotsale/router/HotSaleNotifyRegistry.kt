/*
 * Exposes the one hot-sale notify matcher to callers that gather matchers.
 */
package com.torlanix.module.hotsale.router

import app.route2.RouteMatcher

object HotSaleNotifyRegistry {
    fun getNotifyDeterminers(): List<RouteMatcher<*>> = listOf(HotSaleNotifyDeterminer)
}
