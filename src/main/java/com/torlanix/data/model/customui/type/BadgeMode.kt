package com.torlanix.data.model.customui.type

/**
 * How a bar icon shows its notification badge: the count, a dot, or nothing.
 */
enum class BadgeMode(val value: String) {
    Count("Count"),
    Dot("Dot"),
    Disable("Disable");

    companion object {
        /**
         * Null, unknown or differently cased names fall back to Disable.
         */
        fun from(mode: String?): BadgeMode {
            return values().firstOrNull { it.value == mode } ?: Disable
        }
    }
}
