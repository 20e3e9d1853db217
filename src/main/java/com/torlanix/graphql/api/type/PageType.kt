package com.torlanix.graphql.api.type

/**
 * Kind of page the tag data is asked for.
 */
enum class PageType(
    val rawValue: String
) {
    CATEGORYTYPE("CATEGORYTYPE"),
    SALEPAGETYPE("SALEPAGETYPE"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
