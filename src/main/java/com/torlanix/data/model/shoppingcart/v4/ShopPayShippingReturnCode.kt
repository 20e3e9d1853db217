package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * The shop's pay and shipping type promotion tags; data is null when the call failed.
 */
data class ShopPayShippingReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: ShopPayShippingData?,
)
