/*
 * Parses a preview type string into one of these constants, ignoring case, and returns UnKnown
 * when nothing matches.
 */
package com.torlanix.module.shoppingcart.ui.preview

enum class PreviewType(val value: String) {
    PartialPickup("PartialPickup"),
    Normal("Normal"),
    PreOrder("PreOrder"),
    RetailStore("RetailStore"),
    UnKnown("UnKnown");

    companion object {
        fun fromValue(value: String): PreviewType {
            return values().firstOrNull { value.equals(it.value, true) } ?: UnKnown
        }
    }
}
