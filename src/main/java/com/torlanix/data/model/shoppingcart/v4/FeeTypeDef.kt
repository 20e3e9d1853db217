/*
 * Shipping fee kinds keyed by their exact string; from() turns a string into a kind.
 */
package com.torlanix.data.model.shoppingcart.v4

import kotlin.jvm.JvmStatic

enum class FeeTypeDef(val value: String) {
    Fixed("Fixed"),
    Free("Free"),
    OverPrice("OverPrice"),
    WeightBilling("WeightBilling"),
    FeeReachPriceDiscountAmount("FeeReachPriceDiscountAmount"),
    FeeReachPriceDiscountRate("FeeReachPriceDiscountRate");

    companion object {
        @JvmStatic
        fun from(type: String?): FeeTypeDef? {
            // Returns null for a null type or for no exact match, e.g. "fixed", because case
            // differs.
            return values().firstOrNull{ it.value == type }
        }
    }
}
