package com.torlanix.graphql.api.type

/**
 * Kinds of email notification a member can switch.
 */
enum class EmailNotificationEnum(
    val rawValue: String
) {
    PRICEREDUCTION("PRICEREDUCTION"),
    BACKINSTOCK("BACKINSTOCK"),
    PROMOTION("PROMOTION"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): EmailNotificationEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
