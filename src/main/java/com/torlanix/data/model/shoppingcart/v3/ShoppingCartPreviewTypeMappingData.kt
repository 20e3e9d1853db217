package com.torlanix.data.model.shoppingcart.v3

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetPreviewTypeMapping: one entry per preview type the cart can show; Gson leaves
 * data null when the key is absent.
 */
data class ShoppingCartPreviewTypeMappingData(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Data")
    val data: List<PreviewTypeMapping>?
)
