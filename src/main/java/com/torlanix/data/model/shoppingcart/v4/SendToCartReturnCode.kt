package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * The answer of adding the items of a shared cart link to the cart: one entry per item.
 */
data class SendToCartReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: List<SendToCartData> = emptyList(),
)
