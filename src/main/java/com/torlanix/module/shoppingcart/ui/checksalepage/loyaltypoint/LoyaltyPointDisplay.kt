package com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint

/**
 * How the cart's loyalty point footer shows, by the display type the server gives: hidden, an
 * amount to apply, redeem all points at once, the points already redeemed, or unavailable.
 */
enum class LoyaltyPointDisplay {
    Hide,
    InputPoints,
    RedeemAllPoints,
    RedeemedPoints,
    Unavailable,
}
