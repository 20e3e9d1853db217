/*
 * One payment detail row that Gson reads from the Type, Title and Value strings. Its type string
 * can be matched with PaymentInfoType.from.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
        @SerializedName("Type")
        val type: String,

        @SerializedName("Title")
        val title: String,

        @SerializedName("Value")
        val value: String
)
