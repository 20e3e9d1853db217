package com.torlanix.data.model.shoppingcart.v4

/**
 * How a cart promotion is shown; DesignatePayment marks one that applies only with a given payment.
 */
object PromotionDisplayType {
    const val DesignatePayment = "DesignatePayment"
}
