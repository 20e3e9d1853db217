package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * The retail store the server arranged for the member (see [AvailableLocationReturnCode] for the
 * return codes); locationInfo is null when none was found.
 */
data class AvailableRetailStoreLocation(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val locationInfo: LocationInfo?,
)
