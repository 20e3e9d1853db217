package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

/**
 * The member's invite code for a promotion.
 */
data class InvitePromoCodeResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: Data?,
) {
    data class Data(
        @SerializedName("PromoCodeId")
        val promoCodeId: Long?,
        @SerializedName("PromoCode")
        val promoCode: String?,
    )
}
