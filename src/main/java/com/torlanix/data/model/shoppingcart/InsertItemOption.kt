/*
 * Extra options sent as optionalInfo when adding to the cart, mapped by Gson to OptionEnum,
 * DeliverPeriod and MaxDeliverCount.
 */
package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

data class InsertItemOption(
        @SerializedName("OptionEnum")
        val optionEnum: Int,

        @SerializedName("DeliverPeriod")
        val deliverPeriod: Int,

        @SerializedName("MaxDeliverCount")
        val maxDeliverCount: Int
)
