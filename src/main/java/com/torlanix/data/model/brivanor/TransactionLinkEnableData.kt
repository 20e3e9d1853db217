package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * Whether a point transaction links to its order details.
 */
data class TransactionLinkEnableData(
    @SerializedName("EnableLink")
    val enableLink: Boolean? = null,
)
