package com.torlanix.graphql.api.type

/**
 * Page from which the promotions of a sale page are asked for.
 */
enum class PromotionSourcePageType(
    val rawValue: String
) {
    SALEPAGE("SALEPAGE"),
    SHOPPINGCART("SHOPPINGCART"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): PromotionSourcePageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
