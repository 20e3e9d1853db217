package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * The prompt text a promotion shows beside its list or detail.
 */
data class PromotionAdditionalInfoResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: Data?,
) {
    data class Data(
        @SerializedName("Prompt")
        val prompt: String?,
    )
}
