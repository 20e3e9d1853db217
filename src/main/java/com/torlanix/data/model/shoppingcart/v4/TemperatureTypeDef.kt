package com.torlanix.data.model.shoppingcart.v4

/**
 * The temperature a group of cart items ships at. Each value equals its server string.
 */
enum class TemperatureTypeDef(val value: String) {
    Normal("Normal"),
    Refrigerator("Refrigerator"),
    Freezer("Freezer");

    companion object {
        /**
         * Null or unknown types count as Normal.
         */
        @JvmStatic
        fun from(type: String?): TemperatureTypeDef {
            return values().firstOrNull { it.value == type } ?: Normal
        }
    }
}
