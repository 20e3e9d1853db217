package com.torlanix.module.hotsale.router

import app.route2.RouteMatcher

/**
 * Notification matchers this module contributes; only the weekly hot-sale one.
 */
fun notifyDeterminers(): List<RouteMatcher<*>> = listOf(HotSaleNotifyDeterminer)
