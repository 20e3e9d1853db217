/*
 * Names the provider of regular orders, read from JSON strings or looked up by value.
 */
package com.torlanix.data.model.salepage

import com.google.gson.annotations.SerializedName

enum class RegularOrderProvider(val value: String) {

    @SerializedName("Nine1")
    Nine1("Nine1"),

    @SerializedName("GameBall")
    GameBall("GameBall"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so "nine1" or null gives null.
         */
        fun from(value: String?): RegularOrderProvider? {
            return values().find { it.value == value }
        }
    }
}
