package com.torlanix.data.model.shoppingcart.v3

import com.google.gson.annotations.SerializedName

/**
 * A preview type (its PreviewType value) and the sale pages the cart holds for it; either is null
 * when its key is absent.
 */
data class PreviewTypeMapping(

    @SerializedName("PreviewType")
    val previewType: String?,

    @SerializedName("TelreMex")
    val telreMex: List<PreviewSalePage>?
)
