package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import app.shoppingcart.CheckoutDelegate
import cart.salepage.CartActions
import coupon.ticket.store.DisposableHolder

/**
 * What the checkout-and-delivery presenter works on: the stored cart (primaryWrappers), the
 * activity that calculates it (secondaryWrappers, set once the fragment is attached), and the
 * subscriptions of the step (tagPositions), disposed when the step stops.
 */
class CheckoutRepository(val primaryWrappers: CartActions) {

    var secondaryWrappers: CheckoutDelegate? = null

    val tagPositions: DisposableHolder = DisposableHolder()
}
