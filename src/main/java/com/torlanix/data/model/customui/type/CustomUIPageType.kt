/*
 * Lists page regions and resolves a raw string to one, defaulting to None when nothing matches.
 */
package com.torlanix.data.model.customui.type

enum class CustomUIPageType(val value: String) {
    Header("Header"),
    Main("Main"),
    Footer("Footer"),
    FrequentlyUsed("FrequentlyUsed"),
    None("None"),

    ;

    companion object {
        fun from(type: String?): CustomUIPageType {
            return values().firstOrNull { it.value == type } ?: None
        }
    }
}
