package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * Whether the member may open the details of a point transaction.
 */
data class TransactionLinkEnableResult(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: TransactionLinkEnableData? = null,
)
