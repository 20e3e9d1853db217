package com.torlanix.data.model.shoppingcart.v4

/**
 * How a cart item is delivered: once (Normal) or as a regular (subscription) order. Each value
 * equals its server string.
 */
enum class SaleProductShippingTypeDef(val value: String) {
    Normal("Normal"),
    RegularOrder("RegularOrder");

    companion object {
        /**
         * Null or unknown types count as Normal.
         */
        @JvmStatic
        fun from(type: String?): SaleProductShippingTypeDef {
            return values().firstOrNull { it.value == type } ?: Normal
        }
    }
}
