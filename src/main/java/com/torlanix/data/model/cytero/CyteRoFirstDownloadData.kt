package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * The dates the server sends when it refuses a first-download coupon: the first-download window
 * (first download, start and end) and when the member already took it.
 */
data class CyteRoFirstDownloadData(
    @SerializedName("FirstDownloadDateTime")
    val firstDownloadDateTime: TorlanixDate?,
    @SerializedName("StartDateTime")
    val startDateTime: TorlanixDate?,
    @SerializedName("EndDateTime")
    val endDateTime: TorlanixDate?,
    @SerializedName("TakenDateTime")
    val takenDateTime: TorlanixDate?,
)
