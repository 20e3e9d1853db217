package app.config2

/**
 * The third-party payments are named by the same enum wherever a payment type is asked for.
 */
typealias ThirdPartyPaymentType = ThirdPartyPayment
