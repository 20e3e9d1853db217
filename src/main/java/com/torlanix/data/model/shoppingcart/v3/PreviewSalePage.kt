package com.torlanix.data.model.shoppingcart.v3

import com.google.gson.annotations.SerializedName

/**
 * A sale page of a preview type, of which the preview shows only the picture.
 */
data class PreviewSalePage(

    @SerializedName("PicUrl")
    val picUrl: String?
)
