package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

/**
 * The answer of collecting a first-download coupon; on failure data carries the reason code.
 */
data class CyteRoFirstDownloadByCyteRoId(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: CyteRoFirstDownloadData?,
)
