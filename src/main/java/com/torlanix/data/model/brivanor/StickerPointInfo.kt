package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The member's sticker points (collected with purchases), whether the member card shows them, and
 * the card image they are shown on.
 */
data class StickerPointInfo(
    @SerializedName("ShouldShowStickerPoint")
    val shouldShowStickerPoint: Boolean? = null,
    @SerializedName("StickerPoint")
    val stickerPoint: BigDecimal? = null,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
)
