package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * A promotion-engine campaign as GetDetail answers it.
 */
data class PromotionEngineDetail(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: PromotionEngineDetailData?,
)
