package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

/**
 * The coupons given automatically on first sign-in; data holds their ids and is null or empty when
 * none were given.
 */
data class CyteRoFirstDownloadByAutoResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: List<Long>?,
)
