/*
 * Gson response envelope with a return code and message, whose Data payload is a plain nullable
 * string.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class InsertOrUpdateCarrierCodeRoot(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: String?
)
