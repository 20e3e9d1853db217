package com.torlanix.data.model.shoppingcart

import com.google.gson.annotations.SerializedName

/**
 * The answer of sending a trade order for payment; on failure data may carry the key of the pay
 * error page.
 */
data class SendTradeOrderResult(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: String?,
    @SerializedName("Message")
    val message: String?,
)
