/*
 * Enumerates layout variants and parses raw strings into them, with None as the catch-all.
 */
package com.torlanix.data.model.customui.type

enum class CustomUILayoutType(val value: String) {
    BottomBar("BottomBar"),
    BottomBarDefault("BottomBarDefault"),
    BottomBarCenterPop("BottomBarCenterPop"),
    TopBar("TopBar"),
    TopBarDefault("TopBarDefault"),
    FrequentlyUsed("FrequentlyUsed"),
    FrequentlyUsedDefault("FrequentlyUsedDefault"),
    None("None"),

    ;

    companion object {
        /**
         * The comparison is case-sensitive, so "bottombar" or null yields None rather than
         * BottomBar.
         */
        fun from(type: String?): CustomUILayoutType {
            return values().firstOrNull { it.value == type } ?: None
        }
    }
}
