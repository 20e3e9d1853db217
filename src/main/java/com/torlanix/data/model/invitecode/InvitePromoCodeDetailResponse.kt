package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

/**
 * The rules and reward of an invite code.
 */
data class InvitePromoCodeDetailResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: Data?,
) {
    data class Data(
        @SerializedName("PromoCode")
        val promoCode: String?,
        @SerializedName("Description")
        val description: String?,
    )
}
