package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The member's sticker points (collected with purchases) and the card image they are shown on.
 */
data class StickerPointInfo(
    @SerializedName("StickerPoint")
    val stickerPoint: Int = 0,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
)
