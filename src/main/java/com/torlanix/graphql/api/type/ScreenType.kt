package com.torlanix.graphql.api.type

/**
 * Screen whose custom UI is asked for.
 */
enum class ScreenType(
    val rawValue: String
) {
    Home("Home"),
    SideBar("SideBar"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ScreenType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
