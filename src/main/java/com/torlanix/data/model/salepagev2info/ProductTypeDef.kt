/*
 * Maps a type string to Virtual or Physical, ignoring case.
 */
package com.torlanix.data.model.salepagev2info

enum class ProductTypeDef(val type: String) {
    Virtual("Virtual"),
    Physical("Physical");

    companion object {
        @JvmStatic
        fun from(type: String?): ProductTypeDef? {
            return values().firstOrNull {
                type.equals(it.type, ignoreCase = true)
            }
        }
    }
}
