/*
 * Gson response envelope holding a return code and message around one CarrierCode payload.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class GetCarrierCodeRoot(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: CarrierCode
)
