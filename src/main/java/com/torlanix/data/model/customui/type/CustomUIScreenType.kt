package com.torlanix.data.model.customui.type

/**
 * The screens whose layout the custom UI config sets.
 */
enum class CustomUIScreenType(val value: String) {
    Home("Home"),
    SideBar("SideBar"),
    None("None");

    companion object {
        /**
         * Null or unknown screen names resolve to None; comparison is case-sensitive.
         */
        fun from(type: String?): CustomUIScreenType {
            return values().firstOrNull { it.value == type } ?: None
        }
    }
}
