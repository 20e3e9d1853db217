/*
 * Top-level Gson response for the cart preview: return code and message strings, plus the nested
 * Data payload.
 */
package com.torlanix.data.model.shoppingcart.v3

import com.google.gson.annotations.SerializedName

data class ShoppingCartPreviewData(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Data")
    val data: Data
)
