/*
 * Route-info callback that adds CheckSalePageFragmentConfig as a result action on whichever route
 * it is applied to.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import route.RouteInfo

object PayLaterDeclarationInfoConfig : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.addResultAction(CheckSalePageFragmentConfig)
    }
}
