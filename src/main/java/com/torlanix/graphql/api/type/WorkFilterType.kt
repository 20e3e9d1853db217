package com.torlanix.graphql.api.type

/**
 * How a work filter compares its values.
 */
enum class WorkFilterType(
    val rawValue: String
) {
    SINGLE("SINGLE"),
    DOUBLE("DOUBLE"),
    RANGE("RANGE"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): WorkFilterType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
