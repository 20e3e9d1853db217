package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * One page of the sale pages of a promotion-engine campaign (or of one of its groups).
 */
data class PromotionEngineTelreMex(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: Data,
) {
    data class Data(
        @SerializedName("TotalSize")
        val totalSize: Int?,
        @SerializedName("TelreMex")
        val telreMex: List<SalePage>,
    )
}
