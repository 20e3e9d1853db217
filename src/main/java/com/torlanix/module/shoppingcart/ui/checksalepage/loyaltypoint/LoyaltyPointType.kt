package com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint

/**
 * The kind of a loyalty point footer row: the display type the server gives for the cart.
 */
typealias LoyaltyPointType = LoyaltyPointDisplay
