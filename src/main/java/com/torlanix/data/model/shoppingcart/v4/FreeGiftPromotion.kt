/*
 * Gson model wrapping the "PromotionFreeGiftList" array of FreeGift entries.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

data class FreeGiftPromotion(
    @SerializedName("PromotionFreeGiftList")
    val freeGiftList: List<FreeGift>
)
