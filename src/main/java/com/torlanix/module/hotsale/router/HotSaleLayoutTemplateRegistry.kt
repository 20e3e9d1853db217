/*
 * Exposes the one hot-sale layout matcher to callers that gather matchers.
 */
package com.torlanix.module.hotsale.router

import app.route2.RouteMatcher

object HotSaleLayoutTemplateRegistry {
    fun getLayoutTemplateDeterminers(): List<RouteMatcher<*>> = listOf(HotSaleLayoutTemplateDeterminer)
}
