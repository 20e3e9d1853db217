/*
 * Lists UI section kinds and resolves raw strings to them.
 */
package com.torlanix.data.model.customui.type

enum class CustomUISectionType(val value: String) {
    ShopLogo("ShopLogo"),
    SearchBar("SearchBar"),
    TopBarIcon("TopBarIcon"),
    BottomBarIcon("BottomBarIcon"),
    SideBarIcon("SideBarIcon"),
    TopBarImage("TopBarImage"),
    None("None"),

    ;

    companion object {
        /**
         * Scans entries in declaration order; a null or unmatched type returns None.
         */
        fun from(type: String?): CustomUISectionType {
            return values().firstOrNull { it.value == type } ?: None
        }
    }
}
