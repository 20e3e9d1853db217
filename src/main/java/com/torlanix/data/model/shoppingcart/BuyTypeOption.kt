/*
 * Purchase type that Gson maps from the JSON strings "1" and "2", and that code maps from ints.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

enum class BuyTypeOption(val value: Int) {
    @SerializedName("1")
    Regular(1),

    @SerializedName("2")
    OnlyOnce(2);

    companion object {
        /**
         * Returns the constant with a matching value. Null or an unknown int such as 3 falls back
         * to Regular.
         */
        fun from(value: Int?): BuyTypeOption {
            for (enum in values()) {
                if (value?.equals(enum.value) == true) {
                    return enum
                }
            }
            return Regular
        }
    }
}
