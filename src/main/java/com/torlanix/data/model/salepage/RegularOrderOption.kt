/*
 * Maps a regular-order option code to an enum, both from JSON strings and from plain integers.
 */
package com.torlanix.data.model.salepage

import com.google.gson.annotations.SerializedName

enum class RegularOrderOption(val value: Int) {

    // 僅為定期購商品
    @SerializedName("1")
    Regular(1),

    // 已購買過單次購商品
    @SerializedName("2")
    HasBuyOnce(2),
    ;

    companion object {
        /**
         * A linear scan over the constants. A null or unknown code, such as 3, returns null.
         */
        fun from(value: Int?): RegularOrderOption? {
            return values().find { it.value == value }
        }
    }
}
