/*
 * Maps an order-info response envelope holding a return code, message and data, all declared
 * non-null.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class MelnoLorOderInfo(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Data")
    val data: Data
)
