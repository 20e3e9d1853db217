package com.torlanix.data.model.salepagev2info

/**
 * The kind of a sale page: a normal page, a hidden one (reached only by link), one for members of a
 * tier only (Exclusive), a marketing page or an add-on item. Each value equals its server string.
 */
enum class SalePageKindDef(val value: String) {
    Normal("Normal"),
    Hidden("Hidden"),
    Exclusive("Exclusive"),
    MARKETING("Marketing"),
    ADDON("AddOn");

    companion object {
        /**
         * Null or unknown kinds count as Normal.
         */
        @JvmStatic
        fun from(kind: String?): SalePageKindDef {
            return values().firstOrNull { it.value.equals(kind, ignoreCase = true) } ?: Normal
        }
    }
}
