package com.torlanix.graphql.api.type

/**
 * Where a sale page request comes from.
 */
enum class SalePageSourceType(
    val rawValue: String
) {
    ANDROIDAPP("ANDROIDAPP"),
    IOSAPP("IOSAPP"),
    WEB("WEB"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): SalePageSourceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
