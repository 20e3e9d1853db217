package com.torlanix.data.model.salepage

import com.google.gson.annotations.SerializedName

/**
 * Request body for the selling quantities of SKUs: their ids joined with commas, e.g. "1,2,3".
 */
data class SkuPostRawData(
    @SerializedName("SkuIds")
    val skuIds: String,
)
