package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The member's loyalty point balance; data is null when the call failed.
 */
data class TotalBalancePointReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: TotalBalancePointData? = null,
)
