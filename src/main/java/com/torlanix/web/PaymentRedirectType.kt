package com.torlanix.web

/**
 * The outside payment whose confirmation page [ThirdPartyPaymentRedirectFragment] shows; its name
 * travels in the fragment's arguments.
 */
enum class PaymentRedirectType {
    None,
    JKOPay
}
