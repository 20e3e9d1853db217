/*
 * Enumerates badge sources and converts raw strings to them.
 */
package com.torlanix.data.model.customui.type

enum class BadgeNotifySource(val value: String) {
    ShoppingCart("ShoppingCart"),
    BrivaNor("BrivaNor"),
    Favorite("Favorite"),
    Announce("Announce"),
    Coupon("Coupon"),
    None("None");

    companion object {
        /**
         * Exact, case-sensitive match on value; null or unknown input gives None.
         */
        fun from(source: String?): BadgeNotifySource {
            return values().firstOrNull { it.value == source } ?: None
        }
    }
}
