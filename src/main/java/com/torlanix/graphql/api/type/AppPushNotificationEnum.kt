package com.torlanix.graphql.api.type

/**
 * Kinds of app push notification a member can switch.
 */
enum class AppPushNotificationEnum(
    val rawValue: String
) {
    TRACELIST("TRACELIST"),
    PROMOTION("PROMOTION"),
    ORDER("ORDER"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): AppPushNotificationEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
