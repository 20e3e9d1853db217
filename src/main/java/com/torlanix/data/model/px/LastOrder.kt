/*
 * Response wrapper pairing a ReturnCode string with an optional LastOrderData payload.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class LastOrder(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Data")
    val data: LastOrderData?
)
