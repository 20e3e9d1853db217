package com.torlanix.retrofit.apiservice

import com.google.gson.annotations.SerializedName

/**
 * The stores that can prepare a sale page for pickup, nearest first. Gson fills these fields by
 * reflection, so a missing "Data" arrives as null.
 */
data class ArrangeableLocationList(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: List<Location>?
) {
    data class Location(
        @SerializedName("LocationId")
        val locationId: Int,
        @SerializedName("LocationName")
        val locationName: String,
        @SerializedName("Distance")
        val distance: Int,
    )
}
